package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

/**
 * Kind 25: the TV surface's LAYER self-test result. A frame shown confirms LAYER (the pending mark
 * goes) only while a LAYER start is pending, as SurfacePlacementWatch.onFrameResult does: VideoLayout's
 * surface reports its first frame in either mode. None makes this and later starts resize.
 */
public final class h23 implements dx1 {
    public final qt5 placement;
    public final MutableState mode;
    public final int kind;

    public h23(qt5 placement, MutableState mode, int kind) {
        this.placement = placement;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object a(Object shown) {
        final st5 state = placement.a;
        if ((Boolean) shown) {
            if (((SharedPreferences) state.a.d).getBoolean("layer_attempt_pending", false)) {
                state.a.l(false);
                state.c.i("renderer-placement", "graphicsLayer bestätigt: erstes Bild gezeigt");
            }
        } else {
            ((SharedPreferences) state.a.d).edit().putBoolean("fallback_forced", true).commit();
            state.a.l(false);
            state.c.i("renderer-fallback", "resize \u2014 graphicsLayer zeigte kein Bild");
            mode.setValue(lt5.RESIZE);
        }
        return vh6.a;
    }
}
