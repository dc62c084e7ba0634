/*
 * Extends a seek bar's styling with a second drawable, held in the thumb field, that is tinted and
 * drawn once per step across the track. applyProgressDrawables reads the style attributes,
 * installs the drawable at index 0 as the seek bar's thumb and the one at index 1 into this
 * helper, then reads the tint mode and tint list and reapplies the tint. applyTint and
 * drawTickMarks both work on the thumb field, so both rely on that method having set it. The
 * hasTint flags record which tint attributes were present.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;

public final class SeekBarHelper extends SharedHolder {
    public Drawable thumb;
    public boolean hasTintList;
    public boolean hasTintMode;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public final TintableSeekBar seekBar;

    public SeekBarHelper(TintableSeekBar view) {
        super(view);
        this.hasTintList = false;
        this.hasTintMode = false;
        this.seekBar = view;
    }

    public final void applyTint() {
        Drawable drawable = this.thumb;
        if (drawable != null && (this.hasTintList || this.hasTintMode)) {
            // mutate gives this drawable its own state, so tinting does not change other drawables
            // loaded from the same resource.
            Drawable mutate = drawable.mutate();
            this.thumb = mutate;
            if (this.hasTintList) {
                mutate.setTintList(this.tintList);
            }
            if (this.hasTintMode) {
                this.thumb.setTintMode(this.tintMode);
            }
            // A stateful drawable is given the seek bar's current drawable state so its tint
            // matches it.
            if (this.thumb.isStateful()) {
                this.thumb.setState(this.seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.thumb != null) {
            int max = this.seekBar.getMax();
            // Marks are drawn only when max is over 1. Each mark is centered on its position,
            // using half the intrinsic size, or 1 when that size is negative.
            if (max > 1) {
                int intrinsicWidth = this.thumb.getIntrinsicWidth();
                int intrinsicHeight = this.thumb.getIntrinsicHeight();
                int i = 1;
                int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                this.thumb.setBounds(-i2, -i, i2, i);
                // Example: width 220, padding 10 on each side and max 4 give a spacing of 50, so
                // marks are drawn at x = 10, 60, 110, 160 and 210, vertically centered; that is
                // max + 1 marks.
                float width = (float) ((this.seekBar.getWidth() - this.seekBar.getPaddingLeft()) - this.seekBar.getPaddingRight()) / max;
                int save = canvas.save();
                canvas.translate((float) this.seekBar.getPaddingLeft(), (float) (this.seekBar.getHeight() / 2));
                for (int i3 = 0; i3 <= max; i3++) {
                    this.thumb.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                // Restores the canvas to its state before the translations.
                canvas.restoreToCount(save);
            }
        }
    }

    @Override
    public final void applyProgressDrawables(AttributeSet attributeSet, int i) {
        int i2 = 2130903294;
        super.applyProgressDrawables(attributeSet, 2130903294);
        Context context = this.seekBar.getContext();
        int[] iArr = SeekBarStyleable.ATTRS;
        TwilightInputs obtainStyledAttributes = TwilightInputs.obtainStyled(context, attributeSet, iArr, i2);
        final TypedArray typedArray = (TypedArray) obtainStyledAttributes.data;
        ViewCompat.saveAttributeDataForStyleable(seekBar, seekBar.getContext(), iArr, attributeSet, (TypedArray) obtainStyledAttributes.data, i2, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        if (drawable != null) {
            seekBar.setThumb(drawable);
        }
        Drawable optionalDrawable = obtainStyledAttributes.getOptionalDrawable(1);
        // The old drawable's callback is cleared so it stops invalidating this view.
        Drawable drawable2 = this.thumb;
        if (drawable2 != null) {
            drawable2.setCallback((Drawable.Callback) null);
        }
        this.thumb = optionalDrawable;
        if (optionalDrawable != null) {
            optionalDrawable.setCallback(this.seekBar);
            optionalDrawable.setLayoutDirection(seekBar.getLayoutDirection());
            if (optionalDrawable.isStateful()) {
                optionalDrawable.setState(this.seekBar.getDrawableState());
            }
            // This call uses the tint settings already held; the call at the end applies any
            // settings read below.
            applyTint();
        }
        this.seekBar.invalidate();
        if (typedArray.hasValue(3)) {
            this.tintMode = DrawableUtils.parseTintMode(typedArray.getInt(3, -1), this.tintMode);
            this.hasTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tintList = obtainStyledAttributes.getColorStateList(2);
            this.hasTintList = true;
        }
        // The styled attributes are recycled only after every value has been read from them.
        obtainStyledAttributes.recycle();
        applyTint();
    }
}
