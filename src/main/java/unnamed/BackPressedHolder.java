package unnamed;

/** AndroidX's OnBackPressedDispatcherOwner (R8 name). */
public interface BackPressedHolder {
    BackDispatcher getOnBackPressedDispatcher();
}
