package unnamed;

/** A node with an optional dismiss listener (TaskRunnable case 12). */
public class DismissNode {
    public ActionCompletion onDismiss;
}
