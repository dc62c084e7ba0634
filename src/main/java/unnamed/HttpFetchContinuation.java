package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * Frame for openPlaylist. Its fields carry the connection, items and request state between
 * suspensions.
 */
public final class HttpFetchContinuation extends SuspendFrame {
    public final AppUtils owner;
    public int label;
    public Object result;
    public HttpURLConnection connection;
    public ArrayList items;
    public RequestState state;

    public HttpFetchContinuation(AppUtils owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // The sign bit of label is set on every resume before re-entering openPlaylist with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.openPlaylist(null, this);
    }
}
