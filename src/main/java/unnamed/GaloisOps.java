package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Shared R8 holder of library statics: androidx.core's ContextCompat.checkSelfPermission. */
public final class GaloisOps {
    private GaloisOps() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
