package unnamed;

import android.media.MediaCodec;

/** Hands the framework's rendered-frame callback on to the adapter's listener (media3's lambda, R8 name). */
public final class FrameRenderedBridge implements MediaCodec.OnFrameRenderedListener {
    public final CodecAdapter adapter;
    public final FrameCallback callback;
    public final int kind;

    public FrameRenderedBridge(CodecAdapter adapter, FrameCallback callback, int kind) {
        this.adapter = adapter;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        callback.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
