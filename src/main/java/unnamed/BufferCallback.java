package unnamed;

/** media3's MediaCodecAdapter.OnBufferAvailableListener (R8 name; no members are called). */
public interface BufferCallback {
}
