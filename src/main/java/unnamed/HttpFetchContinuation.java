package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * Frame for M3uSource.loadPlaylist. Its fields carry the connection, items and request state between
 * suspensions.
 */
public final class HttpFetchContinuation extends SuspendFrame {
    public final M3uSource owner;
    public int label;
    public Object result;
    public HttpURLConnection connection;
    public ArrayList items;
    public RequestState state;

    public HttpFetchContinuation(M3uSource owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object proceed(Object result) {
        this.result = result;
        // The sign bit of label is set on every resume before re-entering loadPlaylist with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.owner.loadPlaylist(null, this);
        } catch (IOException e) {
            // loadPlaylist declares it for Java; a frame hands it on unchecked, as Kotlin does.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
