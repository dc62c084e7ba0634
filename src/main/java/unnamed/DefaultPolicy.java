package unnamed;

import androidx.media3.exoplayer.DefaultLoadControl;

import com.google.common.base.Supplier;

/** ExoPlayer.Builder's load control supplier (kind 1) as its copy (RuntimeConfig) holds it: a real DefaultLoadControl. */
public final class DefaultPolicy implements Policy, Supplier {
    /** The shared default instance (CodecWrapper reads it). */
    public static final DefaultPolicy INSTANCE = new DefaultPolicy(0);

    public final int kind;

    public DefaultPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new DefaultLoadControl();
    }
}
