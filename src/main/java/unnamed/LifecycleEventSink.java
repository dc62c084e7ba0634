package unnamed;

/**
 * androidx.lifecycle's LifecycleEventObserver as EventObserverAdapter implements it (the copy named it EventSink,
 * which the tree builds as the quality ladder's event sink): told of each lifecycle event of its source.
 */
public interface LifecycleEventSink {
    void handle(DataSourceHolder source, LifecycleEvent event);
}
