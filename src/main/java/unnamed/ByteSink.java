package unnamed;

/** okio's Sink, as the copies name it: a byte sink that can be flushed. */
public interface ByteSink {
    void flush();
}
