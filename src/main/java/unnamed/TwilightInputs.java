package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * Coil's RealNetworkObserver (R8 name): watches the networks with internet and tells the trimmer whether any is
 * online.
 */
public final class TwilightInputs implements NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final MemoryTrimmer trimmer;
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
}
