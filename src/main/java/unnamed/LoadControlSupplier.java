package unnamed;

import androidx.media3.exoplayer.DefaultLoadControl;

import com.google.common.base.Supplier;

/** ExoPlayer.Builder's load control supplier (kind 1) as its copy (RuntimeConfig) holds it: a real DefaultLoadControl. */
public final class LoadControlSupplier implements Policy, Supplier {
    public final int kind;

    public LoadControlSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new DefaultLoadControl();
    }
}
