/*
 * EdgeEffect that records the context's display density and sets its own pullDistance back to zero
 * on every pull, absorb and release, before the platform effect handles the event.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {

    public final float density;
    public float pullDistance;

    private final void reset() {
        pullDistance = 0.0f;
    }

    @Override
    public final void onAbsorb(int i) {
        reset();
        super.onAbsorb(i);
    }

    @Override
    public final void onPull(float f, float f2) {
        reset();
        super.onPull(f, f2);
    }

    @Override
    public final void onRelease() {
        reset();
        super.onRelease();
    }

    @Override
    public final void onPull(float f) {
        reset();
        super.onPull(f);
    }

    public ScaledEdgeEffect(Context context) {
        super(context);
        // The density is read once at construction and never updated afterwards.
        this.density = PolyNoiseSampler.densityOf(context).density * 1.0f;
    }
}
