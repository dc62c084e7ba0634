package unnamed;

import android.app.PictureInPictureParams;

/** Bild-im-Bild-Parameter, die es erst ab Android 12 (API 31) gibt. */
public final class PipParamsCompat {

    private PipParamsCompat() {
    }

    public static PictureInPictureParams.Builder setAutoEnterEnabled(PictureInPictureParams.Builder builder, boolean enabled) {
        return builder.setAutoEnterEnabled(enabled);
    }
}
