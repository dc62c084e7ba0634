package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class fh2 {
    private fh2() {}

    /** n.sp, as the packed TextUnit long. */
    public static long z(int n) {
        return TextUnitKt.getSp(n);
    }
}
