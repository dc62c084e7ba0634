package unnamed;

/** androidx's LifecycleOwner (R8 name): its lifecycle, and the lifecycle's state. */
public interface dw2 {
    /** getLifecycle(). */
    Lifecycle h();

    /** androidx's Lifecycle as read here. */
    interface Lifecycle {
        /** getCurrentState(). */
        tv2 B();
    }
}
