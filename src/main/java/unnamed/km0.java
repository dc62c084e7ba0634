package unnamed;

import android.net.NetworkRequest;

import androidx.work.Constraints;

/** WorkManager's Constraints under its R8 name: the real Constraints, read as the constraint controllers read them. */
public final class km0 {
    public static final km0 NONE = new km0(Constraints.NONE);

    public final Constraints constraints;

    public km0(Constraints constraints) {
        this.constraints = constraints;
    }

    /** The network request the work requires (null: none). */
    public NetworkRequest a() {
        return constraints.getRequiredNetworkRequest();
    }
}
