package unnamed;

/**
 * Compose's FocusTargetNode under its R8 name: a Modifier.Node the focus search visits (TaskLambda kind 9 compares the
 * candidates it reaches with the origin and the root); its own members are not in the tree.
 */
public abstract class ts1 extends uh3 {
}
