package unnamed;

/** Base of the tasks: execute does the work. */
public abstract class AbstractTask {
    public abstract void execute();
}
