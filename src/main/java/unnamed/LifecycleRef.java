package unnamed;

/** A lifecycle (AndroidX's Lifecycle): observers are added and removed. */
public interface LifecycleRef {
    void addObserver(LifecycleWatcher watcher);

    void removeObserver(LifecycleWatcher watcher);
}
