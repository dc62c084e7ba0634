package unnamed;

/** media3's MediaCodecAdapter.OnFrameRenderedListener (R8 name). */
public interface FrameCallback {
    void onFrameRendered(CodecAdapter adapter, long presentationTimeUs, long nanoTime);
}
