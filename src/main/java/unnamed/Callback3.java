/*
 * Callback hooks for connection setup, start, and errors carrying coded data.
 */
package unnamed;

public interface Callback3 {
    void onConnect(TimeAdjuster timeAdjuster, OutputSink output, TrackIdTable trackIds);

    void onError(int code, ByteBufferView data) throws ParseFailure;

    void onStart();
}
