package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Coil's RealNetworkObserver (R8 name): watches the networks with internet and tells the trimmer whether any is
 * online. R8 merged appcompat's TintTypedArray into it too: a view's styled attributes (data), read through the real
 * TintTypedArray.
 */
public final class TwilightInputs implements NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final MemoryTrimmer trimmer;
    public final Object data;
    private final TintTypedArray styled;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            onConnectivityChange(network, true);
        }

        @Override
        public void onLost(Network network) {
            onConnectivityChange(network, false);
        }
    };

    public TwilightInputs(ConnectivityManager connectivityManager, MemoryTrimmer trimmer) {
        this.connectivityManager = connectivityManager;
        this.trimmer = trimmer;
        this.data = null;
        this.styled = null;
        NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        connectivityManager.registerNetworkCallback(request, callback);
    }

    @Override
    public boolean isConnected() {
        for (Network network : connectivityManager.getAllNetworks()) {
            if (isOnline(network)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void shutdown() {
        connectivityManager.unregisterNetworkCallback(callback);
    }

    private void onConnectivityChange(Network changed, boolean online) {
        boolean anyOnline = false;
        for (Network network : connectivityManager.getAllNetworks()) {
            if (network.equals(changed) ? online : isOnline(network)) {
                anyOnline = true;
                break;
            }
        }
        trimmer.monitoring = anyOnline;
    }

    private boolean isOnline(Network network) {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private TwilightInputs(TintTypedArray styled) {
        this.connectivityManager = null;
        this.trimmer = null;
        this.styled = styled;
        this.data = styled.getWrappedTypeArray();
    }

    public static TwilightInputs obtainStyled(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new TwilightInputs(TintTypedArray.obtainStyledAttributes(context, set, attrs, defStyleAttr, 0));
    }

    public Drawable getDrawable(int index) {
        return styled.getDrawable(index);
    }

    /** The drawable only when it is already known (TintTypedArray.getDrawableIfKnown). */
    public Drawable getOptionalDrawable(int index) {
        return styled.getDrawableIfKnown(index);
    }

    public ColorStateList getColorStateList(int index) {
        return styled.getColorStateList(index);
    }

    public void recycle() {
        styled.recycle();
    }

    /** R8 merged appcompat's TwilightManager here too (AutoNightModeState type 1): its location manager, cache and context. */
    public Object locationManager;
    public Object cache;
    public Object context;
}
