package unnamed;

/** androidx.lifecycle's DefaultLifecycleObserver as EventObserverAdapter's kind 0 calls it. */
public interface LifecycleHandler {
    void onStart(DataSourceHolder owner);

    void onResume(DataSourceHolder owner);

    void onStop(DataSourceHolder owner);

    void onDestroy(DataSourceHolder owner);
}
