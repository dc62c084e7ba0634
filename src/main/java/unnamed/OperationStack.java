package unnamed;

/** Compose's change-list Operations (R8 name): the argument stacks an operation's arguments are read from. */
public class OperationStack {
    public int[] intArgs;
    public Object[] objectArgs;
}
