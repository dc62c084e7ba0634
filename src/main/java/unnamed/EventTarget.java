package unnamed;

/** androidx.lifecycle's LifecycleObserver (a marker): an observer whose annotated methods are called by reflection. */
public interface EventTarget {
}
