/*
 * Implements FrameRenderListener with an empty onFrameRendered, so every frame notification is
 * ignored.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpFrameCallback implements FrameRenderListener {

    public NoOpFrameCallback() {
    }

    @Override
    public final void onFrameRendered(long presentationTimeUs, long systemTimeNs, iu1 format, MediaFormat mediaFormat) {
    }
}
