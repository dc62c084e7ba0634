package unnamed;

import android.media.MediaCodec;
import android.os.HandlerThread;

/** media3 AsynchronousMediaCodecBufferEnqueuer (R8 name): queues input buffers to the codec on its own thread. */
public class BufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread thread;

    public BufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }
}
