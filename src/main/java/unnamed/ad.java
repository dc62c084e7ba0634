package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;

/**
 * R8 lambda of the app. Kind 19: puts the player into picture-in-picture (the Live tab's button),
 * where the device has it. Kind 29: the sync progress bar's fraction, done over total.
 */
public final class ad implements bx1 {
    public final int kind;
    public final Object capture;

    public ad(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object b() {
        if (kind == 29) {
            nb3 progress = (nb3) capture;
            return progress.b > 0 ? (float) progress.a / progress.b : 0.0F;
        }
        Activity activity = (Activity) capture;
        if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        }
        return vh6.a;
    }
}
