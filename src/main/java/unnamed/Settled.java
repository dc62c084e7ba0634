package unnamed;

/** A probe was judged (it helped), or the backoff ended. */
public final class Settled extends ProbeState {
    public static final Settled INSTANCE = new Settled();
}
