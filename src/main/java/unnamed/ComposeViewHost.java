package unnamed;

import android.content.res.Configuration;

/**
 * Compose's Android view host as WindowCallbacks reaches it (the copy named it ViewHost, which the tree builds as
 * a window-metrics holder): its image vector cache, its locked resource cache and its window info; the
 * configuration update is the real view's and is not in the tree.
 */
public abstract class ComposeViewHost {
    public final ImageVectorCache resourceCache = new ImageVectorCache();
    public final LockedCache lockedCache;
    public final WindowFocusInfo windowInfo = new WindowFocusInfo();

    public ComposeViewHost(LockedCache lockedCache) {
        this.lockedCache = lockedCache;
    }

    public abstract void updateConfiguration(Configuration newConfig);
}
