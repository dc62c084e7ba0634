package unnamed;

/** A lifecycle registry that is handed events (LifecycleRegistry.handleLifecycleEvent). */
public interface LifecycleDispatcher {
    void handleEvent(LifecycleEvent event);
}
