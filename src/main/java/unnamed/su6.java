package unnamed;

import android.content.Context;

/** play-services' Wrappers.packageManager under its R8 name: a gives the wrapper, c its context. */
public final class su6 {
    public final Context c;

    private su6(Context context) {
        this.c = context;
    }

    public static su6 a(Context context) {
        Context app = context.getApplicationContext();
        return new su6(app != null ? app : context);
    }
}
