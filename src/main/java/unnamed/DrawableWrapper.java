/*
 * Value holder pairing a drawable with a visibility flag and a dw0 mode. Two wrappers are equal
 * when the drawables match through Objects2.isEqual, the flags match and the modes are the same
 * reference.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableWrapper extends pn1 {
    public final Drawable drawable;
    public final dw0 mode;
    public final boolean visible;

    public DrawableWrapper(Drawable drawable, boolean visible, dw0 mode) {
        this.drawable = drawable;
        this.visible = visible;
        this.mode = mode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableWrapper)) {
            return false;
        }
        DrawableWrapper drawableWrapper = (DrawableWrapper) obj;
        return Objects2.isEqual(this.drawable, drawableWrapper.drawable) && this.visible == drawableWrapper.visible && this.mode == drawableWrapper.mode;
    }

    public final int hashCode() {
        // The hash adds the mode's hash to a helper's mix of the drawable's hash times 31 with the
        // flag.
        return this.mode.hashCode() + SwipeDetector.notify(this.drawable.hashCode() * 31, 31, this.visible);
    }
}
