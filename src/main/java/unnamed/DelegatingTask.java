/*
 * Adapts a Task to AbstractTask, so execute() simply runs the wrapped task.
 */
package unnamed;

public final class DelegatingTask extends AbstractTask {
    public final Task task;

    public DelegatingTask(Task task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        task.run();
    }
}
