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

    /**
     * R8 merged bcprov's SNOVA key maps (SnovaKeyElements) here too: the key elements themselves (SnovaEngine fills
     * them), T12 (data, the signer's seedTable), map2 as a Canvas2 (matrixB / canvas) and map1 as a ZombieTracker
     * (trackers / zombies).
     */
    public Object keyElements;
    public Object seedTable;
    public Object matrixB;
    public Object canvas;
    public Object trackers;
    public Object zombies;

    public TwilightInputs(SeedParams params) {
        this.connectivityManager = null;
        this.trimmer = null;
        this.styled = null;
        this.keyElements = PqcInternals.create(PqcInternals.SNOVA + "SnovaKeyElements",
                new Class<?>[] { org.bouncycastle.pqc.crypto.snova.SnovaParameters.class }, params.parameters);
        this.data = PqcInternals.get(keyElements, "T12");
        this.seedTable = data;
        Object map2 = PqcInternals.get(keyElements, "map2");
        this.matrixB = new Canvas2((byte[][][][]) PqcInternals.get(map2, "f11"), (byte[][][][]) PqcInternals.get(map2, "f12"),
                (byte[][][][]) PqcInternals.get(map2, "f21"));
        this.canvas = matrixB;
        this.trackers = new ZombieTracker(PqcInternals.get(keyElements, "map1"));
        this.zombies = trackers;
    }

    /**
     * R8 merged bcprov's ML-DSA Poly here as well (ContextWrapper2's matrix): 256 coefficients mod q = 8380417
     * (coeffs), the engine (params, a LatticeParams) and its SHAKE128 stream (digestHolder).
     */
    public Object coeffs;
    public Object params;
    public Object digestHolder;

    public TwilightInputs(LatticeParams params) {
        this.connectivityManager = null;
        this.trimmer = null;
        this.data = null;
        this.styled = null;
        this.coeffs = new int[256];
        this.params = params;
        this.digestHolder = params.symmetric;
    }

    /** Poly.pointwiseMontgomery: each coefficient is v's times w's, Montgomery reduced. */
    public void multiply(TwilightInputs v, TwilightInputs w) {
        for (int i = 0; i < 256; i++) {
            ((int[]) coeffs)[i] = ModMath.reduce((long) ((int[]) v.coeffs)[i] * ((int[]) w.coeffs)[i]);
        }
    }

    /**
     * Poly.rejectUniform: reads 23-bit values from three little-endian bytes each and keeps those below q as
     * coefficients from offset on, at most len of them; the number kept.
     */
    public static int sampleUniform(TwilightInputs poly, int offset, int len, byte[] buf, int bufLen) {
        int count = 0;
        int pos = 0;
        while (count < len && pos + 3 <= bufLen) {
            int t = (buf[pos] & 0xff) | (buf[pos + 1] & 0xff) << 8 | (buf[pos + 2] & 0xff) << 16;
            pos += 3;
            t &= 0x7fffff;
            if (t < 8380417) {
                ((int[]) poly.coeffs)[offset + count] = t;
                count++;
            }
        }
        return count;
    }

    /** Copies the matrices of blocks one after another into out from offset (SnovaKeyElements.copy3d); the end. */
    public static int packInto(byte[][][] blocks, byte[] out, int offset) {
        return (Integer) PqcInternals.callStatic(PqcInternals.SNOVA + "SnovaKeyElements", "copy3d",
                new Class<?>[] { byte[][][].class, byte[].class, int.class }, blocks, out, offset);
    }

    /** Fills the matrices of blocks one after another from in at offset (SnovaKeyElements.copy3d); the end. */
    public static int unpackMatrices(byte[] in, int offset, byte[][][] blocks) {
        return (Integer) PqcInternals.callStatic(PqcInternals.SNOVA + "SnovaKeyElements", "copy3d",
                new Class<?>[] { byte[].class, int.class, byte[][][].class }, in, offset, blocks);
    }

    /** unpackMatrices over each group of blocks (SnovaKeyElements.copy4d); the end. */
    public static int unpackMatrixGroups(byte[] in, int offset, byte[][][][] groups) {
        return (Integer) PqcInternals.callStatic(PqcInternals.SNOVA + "SnovaKeyElements", "copy4d",
                new Class<?>[] { byte[].class, int.class, byte[][][][].class }, in, offset, groups);
    }

    /** R8 merged appcompat's TwilightManager here too (AutoNightModeState type 1): its location manager, cache and context. */
    public Object locationManager;
    public Object cache;
    public Object context;
}
