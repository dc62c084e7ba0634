package unnamed;

/**
 * A task that a TaskQueue holds and that can be stopped, resumed and taken off its queue once it is
 * not finished.
 */
public abstract class TaskTarget {
    public boolean stopped;
    public boolean finished;
    public TaskQueue queue;

    public abstract void resume();
}
