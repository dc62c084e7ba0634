package unnamed;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.LinkedHashMap;

/**
 * Frame for ResourceLoader.load (PlayerTask case 24). Its fields carry the connection, context, headers and request state
 * between suspensions.
 */
public final class ContextFetchContinuation extends SuspendFrame {
    public int label;
    public Object result;
    public HttpURLConnection connection;
    public Context context;
    public LinkedHashMap headers;
    public RequestState state;

    public ContextFetchContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object proceed(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resume, and load is re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return ResourceLoader.load(null, null, this);
    }
}
