package unnamed;

/** runtime-retain's ManagedRetainedValuesStore as the composition installs it (TaskRunnable case 27). */
public abstract class ManagedValuesStore {
    public boolean disposed;
    public boolean entered;

    public abstract void enter();
}
