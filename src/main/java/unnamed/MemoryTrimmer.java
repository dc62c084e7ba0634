/*
 * Relays system memory callbacks to a cache owner that is held only weakly, and tracks network
 * connectivity for it. The first ensureMonitor call with a live owner creates a network monitor.
 * It falls back to FallbackNetworkMonitor when ConnectivityManager is missing, the permission is
 * not granted, or creation throws. When ensureMonitor or a callback finds the owner collected,
 * shutdown unregisters callbacks, stops the monitor and clears the reference, and it does this
 * only once. Every method is synchronized on this object.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;
import java.lang.ref.WeakReference;

public final class MemoryTrimmer implements ComponentCallbacks2 {

    public final WeakReference ownerRef;

    public NetworkMonitor networkMonitor;

    public boolean monitoring;

    public Context context;

    public boolean shutDown;

    public MemoryTrimmer(ContextOwner owner) {
        super();
        this.ownerRef = new WeakReference(owner);
        this.monitoring = true;
    }

    public final synchronized void ensureMonitor() {
        ContextOwner owner = (ContextOwner) this.ownerRef.get();
        if (owner != null) {
            if (this.networkMonitor == null) {
                Context appContext = owner.context;
                ConnectivityManager cm = appContext.getSystemService(ConnectivityManager.class);
                NetworkMonitor monitor;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when network-state access is
                // held.
                if (cm != null && ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                    try {
                        monitor = new TwilightInputs(cm, this);
                    } catch (Exception e) {
                        monitor = new FallbackNetworkMonitor(3);
                    }
                } else {
                    monitor = new FallbackNetworkMonitor(3);
                }
                this.networkMonitor = monitor;
                // monitoring starts true and is overwritten here with the new monitor's connected
                // state.
                this.monitoring = monitor.isConnected();
            }
        } else {
            shutdown();
        }
    }

    public final synchronized void shutdown() {
        if (this.shutDown) {
            return;
        }
        this.shutDown = true;
        Context context2 = this.context;
        if (context2 != null) {
            context2.unregisterComponentCallbacks(this);
        }
        NetworkMonitor networkMonitor2 = this.networkMonitor;
        if (networkMonitor2 != null) {
            networkMonitor2.shutdown();
        }
        this.ownerRef.clear();
    }

    @Override
    public final synchronized void onLowMemory() {
        // Low memory is treated as trim level 80, the highest standard level, so it gets the
        // fullest trim.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        ContextOwner owner = (ContextOwner) this.ownerRef.get();
        if (owner != null) {
            MemoryHolder holder = (MemoryHolder) owner.holder.getValue();
            if (holder != null) {
                holder.cache.trim(level);
                WeakMemoryCache bld = holder.builder;
                synchronized (bld) {
                    // Levels 10 and above flush the builder except 20 (UI hidden). For example, 15
                    // and 80 flush, while 5 and 20 do not.
                    if (level >= 10 && level != 20) {
                        bld.flush();
                    }
                }
            }
        } else {
            shutdown();
        }
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration newConfig) {
        if (((ContextOwner) this.ownerRef.get()) == null) {
            shutdown();
        }
    }
}
