package unnamed;

import java.io.IOException;

/** OkHttp's Http2Writer, the member its push tasks call: p writes a RST_STREAM frame (stream id, error code). */
public interface Http2Writer {
    void p(int streamId, int errorCode) throws IOException;
}
