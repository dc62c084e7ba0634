package unnamed;

/** A task to run. */
public interface Task {
    void run();
}
