/*
 * Stores every argument of a ByteUtil.render call so the same screen can be composed again later
 * from i, given only a Composer. The fields are written once in the constructor and passed back
 * unchanged, in their original order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

/**
 * Re-runs ByteUtil.render (navigation-compose's NavHost over a graph) with the captured arguments. Every mode behaves the same.
 */
public final class ScreenContent implements rx1 {
    public final NavHostController stateHolder;
    public final NavGraph dataSource;
    public final Modifier modifier;
    public final Transform onClick;
    public final Transform onLongClick;
    public final Transform onPlay;
    public final Transform onStop;
    /**
     * palette holds an Alignment and sits fourth in both the constructor and the render call.
     */
    public final Alignment palette;
    public final int flags;
    public final int mode;

    /**
     * Argument i becomes flags; mode only selects a branch in i.
     */
    public ScreenContent(NavHostController stateHolder, NavGraph dataSource, Modifier modifier, Alignment palette, Transform onClick, Transform onLongClick, Transform onPlay, Transform onStop, int i, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.dataSource = dataSource;
        this.modifier = modifier;
        this.palette = palette;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.flags = i;
    }

    /**
     * obj is the Composer. obj2 must be a non-null Integer, but its value is ignored, and the call
     * always returns UnitValue.INSTANCE.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i2 = this.flags;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored flags go through AppUtils2.spreadBits with their lowest bit forced
                // on; for example, flags 6 are passed as 7.
                ByteUtil.render(this.stateHolder, this.dataSource, this.modifier, this.palette, this.onClick, this.onLongClick, this.onPlay, this.onStop, composer, AppUtils2.spreadBits(i2 | 1));
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ByteUtil.render(this.stateHolder, this.dataSource, this.modifier, this.palette, this.onClick, this.onLongClick, this.onPlay, this.onStop, composer2, AppUtils2.spreadBits(i2 | 1));
                return unitValue;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ByteUtil.render(this.stateHolder, this.dataSource, this.modifier, this.palette, this.onClick, this.onLongClick, this.onPlay, this.onStop, composer3, AppUtils2.spreadBits(i2 | 1));
                return unitValue;
        }
    }
}
