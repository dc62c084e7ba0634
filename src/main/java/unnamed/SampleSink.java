package unnamed;

/** media3 TrackOutput's sample metadata: time, flags, size, offset and crypto data. */
public interface SampleSink {
    void emit(long timeUs, int flags, int size, int offset, Object cryptoData);
}
