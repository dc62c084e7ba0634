package unnamed;

/** What EventObserverAdapter's kind 2 follows the lifecycle for: active between start and stop, released on destroy. */
public interface LifecycleTarget {
    void setActive(boolean active);

    void release();
}
