package unnamed;

import android.os.Handler;
import android.os.Looper;

/** media3 AsynchronousMediaCodecBufferEnqueuer's handler on the codec's thread. */
public class CodecMessageHandler extends Handler {
    public CodecMessageHandler(Looper looper) {
        super(looper);
    }
}
