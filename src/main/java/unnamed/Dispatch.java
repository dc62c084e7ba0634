package unnamed;

/**
 * R8-merged runnables told apart by kind; MultiTaskRunnable's default kind posts kind 29 with an emoji MetadataRepo.
 * Declared only: no case's body is in the tree.
 */
public final class Dispatch implements Runnable {
    public final int kind;
    public final Object target;

    public Dispatch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Dispatch kind " + kind + ": its body is not in the tree");
    }
}
