package unnamed;

/** media3 TrackOutput (R8 name): sample metadata as the copies call it (time, flags, size, offset, crypto data). */
public interface ld6 {
    void a(long timeUs, int flags, int size, int offset, Object cryptoData);

    /** sampleData(data, length, sampleDataPart): the next length bytes of data belong to the sample. */
    void b(y24 data, int length, int sampleDataPart);
}
