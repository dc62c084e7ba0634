/*
 * Declares the buffer, surface and lifecycle calls a renderer makes on a codec through an adapter,
 * without implementing any of them. Integer indices tie the calls together: an index returned by
 * dequeueInput or dequeueOutput is the one later passed to the buffer getters and to the queue or
 * release calls.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

/** media3's MediaCodecAdapter (R8 name): the codec calls a renderer makes through its adapter. */
public interface CodecAdapter {
    int dequeueInput();

    /**
     * The caller passes in the MediaCodec.BufferInfo that receives the output buffer's metadata,
     * alongside the returned index.
     */
    int dequeueOutput(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void queueInput(int index, int size, int flags, long presentationTimeUs);

    /**
     * Unlike queueInput, this takes the flags after the timestamp and encryption details in place
     * of a size.
     */
    void queueSecureInput(int index, SampleCryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void releaseOutput(int index);

    /**
     * The render time is named in nanoseconds, while queueInput's presentation time is named in
     * microseconds.
     */
    void releaseOutputAt(int index, long renderTimeNs);

    void flush();

    void stopAndRelease();

    void setFrameListener(FrameCallback callback, Handler handler);

    boolean accepts(BufferCallback callback);

    void setSurface(Surface surface);

    void detachSurface();

    void setParameters(Bundle params);

    void setScalingMode(int mode);

    boolean isReady();

    void setPlaybackRate(int index, float rate);
}
