/*
 * Callback that receives a rendered frame's presentation time, its release time and its formats.
 */
package unnamed;

import android.media.MediaFormat;

public interface FrameRenderListener {
    void onFrameRendered(long presentationTimeUs, long releaseTimeNs, iu1 format, MediaFormat mediaFormat);
}
