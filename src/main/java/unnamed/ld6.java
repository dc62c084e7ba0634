package unnamed;

/** media3 TrackOutput (R8 name): sample metadata as the copies call it (time, flags, size, offset, crypto data). */
public interface ld6 {
    void a(long timeUs, int flags, int size, int offset, Object cryptoData);
}
