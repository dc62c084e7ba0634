package unnamed;

/** okio's RealBufferedSink under the name BackgroundWork creates: the journal writer over a sink. */
public final class BufferedSinkWrapper {
    public final DiscardSink sink;

    public BufferedSinkWrapper(DiscardSink sink) {
        this.sink = sink;
    }
}
