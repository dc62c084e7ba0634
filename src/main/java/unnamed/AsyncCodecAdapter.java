package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/**
 * media3 AsynchronousMediaCodecAdapter (R8 name): the codec, its callback, enqueuer and loudness
 * controller; state 0 created, 1 configured and started, 2 released.
 */
public final class AsyncCodecAdapter {
    public MediaCodec codec;
    public CodecCallback callback;
    public BufferEnqueuer enqueuer;
    public CodecController controller;
    public int state;

    public void initialize(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        codec.configure(format, surface, crypto, flags);
        codec.start();
        state = 1;
    }

    public void release() {
        state = 2;
        codec.release();
    }
}
