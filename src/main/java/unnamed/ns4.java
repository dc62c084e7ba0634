package unnamed;

/**
 * kotlin's Ref.BooleanRef under its R8 name: the one boolean a lambda shares with its caller (c; TaskLambda kind 1 sets it
 * when it clamps). RetryContinuation2's frame keeps one across its suspension.
 */
public final class ns4 {
    public boolean c;
}
