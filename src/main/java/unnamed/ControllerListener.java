package unnamed;

import android.media.LoudnessCodecController;

/** The loudness update listener media3 gives LoudnessCodecController: keeps each codec's parameters as offered. */
public final class ControllerListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
}
