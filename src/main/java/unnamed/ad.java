package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;

/** Activity actions: 19 puts the player into picture-in-picture (the Live tab's button), where the device has it. */
public final class ad implements bx1 {
    private final int kind;
    private final Activity activity;

    public ad(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 19:
                if (activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
