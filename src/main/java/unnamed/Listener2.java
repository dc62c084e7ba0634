/*
 * Single-method callback that receives a Drawable through onDrawableLoaded.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface Listener2 {
    void onDrawableLoaded(Drawable drawable);
}
