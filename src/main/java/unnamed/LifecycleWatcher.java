package unnamed;

/** An observer of a lifecycle (AndroidX's LifecycleObserver). */
public interface LifecycleWatcher {
}
