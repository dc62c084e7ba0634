package unnamed;

/** Whether a touch gesture is dispatched to the interop view (Compose's PointerInteropFilter). */
public enum DispatchState {
    Dispatching,
    NotDispatching
}
