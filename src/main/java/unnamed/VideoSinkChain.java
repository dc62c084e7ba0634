/*
 * Relays rendered-frame callbacks to an optional next listener, and start and stop calls to an
 * optional sink; both are set through handleMessage, message 7 for the listener and 8 for the
 * sink.
 */
package unnamed;

import android.media.MediaFormat;

public final class VideoSinkChain
        implements FrameRenderListener, MessageTarget {

    public VideoSinkChain sink;

    public FrameRenderListener next;

    @Override
    public final void onFrameRendered(
            long presentationTimeUs,
            long releaseTimeNs,
            iu1 format,
            MediaFormat mediaFormat) {

        if (next != null) {
            next.onFrameRendered(
                    presentationTimeUs,
                    releaseTimeNs,
                    format,
                    mediaFormat);
        }
    }

    @Override
    public final void handleMessage(
            int messageType,
            Object payload) {

        // Payloads are cast without a type check, so a wrong type throws ClassCastException, while
        // a null payload clears the field; other message types are ignored.
        switch (messageType) {

            case 7:
                next = (FrameRenderListener) payload;
                break;

            case 8:
                sink = (VideoSinkChain) payload;
                break;

            case 10000:
                // Message 10000 accepts only a null payload; any other value goes to
                // ErrorUtil.unsupportedOperation.
                if (payload != null) {
                    ErrorUtil.unsupportedOperation();
                }
                break;

            default:
                break;
        }
    }

    public final void start() {
        if (sink != null) {
            sink.start();
        }
    }

    public final void stop() {
        if (sink != null) {
            sink.stop();
        }
    }
}
