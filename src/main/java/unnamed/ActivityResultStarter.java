/*
 * Keeps an intent and a GoogleApiActivity; a() starts the intent for a result with request code 2,
 * and does nothing when the intent is null.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ActivityResultStarter extends a27 {


    public final Intent intent;
    public final GoogleApiActivity activity;


    public ActivityResultStarter(Intent intent, GoogleApiActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }


    @Override
    public final void a() {
        if (intent != null) {
            activity.startActivityForResult(intent, 2);
        }
    }
}
