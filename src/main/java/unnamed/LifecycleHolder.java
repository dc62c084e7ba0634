package unnamed;

/** The owner of a lifecycle (AndroidX's LifecycleOwner). */
public interface LifecycleHolder {
    LifecycleRef getLifecycle();
}
