package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** androidx's ViewCompat (R8 name): its view property table and animate(view). */
public final class zn6 {
    public static final WeakHashMap a = new WeakHashMap();

    private zn6() {
    }

    public static so6 a(View view) {
        return new so6(androidx.core.view.ViewCompat.animate(view));
    }
}
