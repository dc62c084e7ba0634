/*
 * SeekBar that styles itself, then hands progress drawable setup and tick-mark drawing to a
 * SeekBarHelper. It keeps the helper's thumb drawable in step with the view's drawable state and
 * jumps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public final class TintableSeekBar extends SeekBar
{
    public final SeekBarHelper helper;

    public TintableSeekBar(Context context, AttributeSet attrs)
    {
        // The integer is the default style attribute, also passed to the helper so both read
        // attributes from the same style.
        super(context, attrs, 2130903294);
        ViewStyler.apply(this, getContext());
        helper = new SeekBarHelper(this);
        helper.applyProgressDrawables(attrs, 2130903294);
    }

    @Override
    public final synchronized void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Tick marks are drawn after the base SeekBar, so they are painted over the track.
        helper.drawTickMarks(canvas);
    }

    @Override
    public final void drawableStateChanged()
    {
        super.drawableStateChanged();
        SeekBarHelper helper = this.helper;
        View view = helper.seekBar;
        Drawable thumb = helper.thumb;
        // setState returns true only when the thumb's look changed, so the view is redrawn only
        // then.
        if (thumb != null && thumb.isStateful() && thumb.setState(view.getDrawableState()))
        {
            view.invalidateDrawable(thumb);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState()
    {
        super.jumpDrawablesToCurrentState();
        Drawable thumb = this.helper.thumb;
        if (thumb != null)
        {
            // Jumping skips any running state-change animation on the thumb.
            thumb.jumpToCurrentState();
        }
    }
}
