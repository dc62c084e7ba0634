package unnamed;

import android.media.LoudnessCodecController;

/** LoudnessCodecController.create for an audio session, its updates delivered on the calling thread. */
public final class LoudnessControllers {
    private LoudnessControllers() {
    }

    public static LoudnessCodecController create(int sessionId, ControllerListener listener) {
        return LoudnessCodecController.create(sessionId, Runnable::run, listener);
    }
}
