/*
 * Holds the collaborators drawn from a ContextBuilder and the mutable session state of one holder.
 * The constructor takes the context, delegate, live flag and sink from the builder and builds a
 * Controller from the builder's factory and that sink.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class SessionHolder {
    public HandlerWrapper eventHandler;
    public long lastUpdateMs;
    public Pair pendingSeek;
    public int sequence;
    public int sessionId;
    public int state;
    public KyberPolyVec vector;
    public final VideoGraphFactoryLoader delegate;
    public final Controller controller;
    public final Context context;
    public final boolean isLive;
    public final HandlerFactory sink;
    public final SparseArray listenerMap = new SparseArray();
    /**
     * Copy-on-write set, so listeners can be iterated while others are added or removed.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public SessionHolder(ContextBuilder configuration) {
        this.context = (Context) configuration.context;
        this.vector = new KyberPolyVec((byte) 0, 6);
        VideoGraphFactoryLoader crVideoPlayerFactory = (VideoGraphFactoryLoader) configuration.delegate;
        // The delegate is checked to be non-null before it is kept.
        Assertions.checkNotNull(crVideoPlayerFactory);
        this.delegate = crVideoPlayerFactory;
        Defaults6 defaults = BuilderFactory.defaults;
        BatchResult emptyResult = BatchResult.EMPTY;
        this.isLive = configuration.isLive;
        this.sink = (HandlerFactory) configuration.sink;
        this.controller = new Controller((Factory3) configuration.factory, this.sink);
        Builder2 builder = new Builder2();
        new Format(builder);
        // lastUpdateMs starts at -9223372036854775807, which is one above Long.MIN_VALUE.
        this.lastUpdateMs = -9223372036854775807L;
        this.sessionId = -1;
        this.state = 0;
    }
}
