package unnamed;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * play-services' GoogleApiManager as its connection callbacks (ChannelController) read it: the connections by API key
 * and the handler results are posted to. The real play-services does the work.
 */
public final class ChannelRegistry {
    public final Map handlers = new ConcurrentHashMap();
    public final Handler mainHandler;

    public ChannelRegistry(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }
}
