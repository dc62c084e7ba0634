package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** androidx.window's BoundsHelper under its R8 name: the current window bounds of an activity; a is its companion. */
public interface j10 {
    i10 a = new i10();

    Rect f(Activity activity);
}
