/*
 * Forwards system callbacks to a ComposeViewHost: configuration changes go to updateConfiguration,
 * window focus is written to windowInfo.focused, and memory warnings empty two caches.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final ComposeViewHost host;

    public WindowCallbacks(final ComposeViewHost host) {
        this.host = host;
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        host.updateConfiguration(newConfig);
    }

    @Override
    public final void onLowMemory() {
        host.resourceCache.entries.clear();
        final LockedCache cache = host.lockedCache;
        synchronized (cache) {
            cache.store.evictAll();
        }
    }

    @Override
    public final void onTrimMemory(final int level) {
        // Every trim level clears both caches exactly as onLowMemory does, and the store is
        // evicted while holding the LockedCache monitor.
        host.resourceCache.entries.clear();
        final LockedCache cache = host.lockedCache;
        synchronized (cache) {
            cache.store.evictAll();
        }
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        host.windowInfo.focused.setValue(hasFocus);
    }
}
