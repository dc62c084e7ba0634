package unnamed;

import android.os.HandlerThread;

/** media3 AsynchronousMediaCodecCallback (R8 name): the codec's callbacks, on the thread given. */
public class CodecCallback {
    public final HandlerThread thread;

    public CodecCallback(HandlerThread thread) {
        this.thread = thread;
    }
}
