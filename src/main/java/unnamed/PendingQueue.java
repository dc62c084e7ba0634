package unnamed;

/** The relay's bytes not yet in the ring buffer: the chunks (a Buffer2) and the read and write positions. */
public abstract class PendingQueue {
    public Object items;
    public int head;
    public int tail;

    /** Moves pending chunks into the ring buffer while it has room. */
    public abstract void fillFrom(RingBuffer ring);
}
