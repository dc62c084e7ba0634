package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment constants (Alignment.Companion). */
public final class h22 {
    /** Alignment.Start: a Column's children along its cross axis. */
    public static final Alignment.Horizontal Q1 = Alignment.Companion.getStart();
    /** Alignment.CenterVertically: a Row's children along its cross axis. */
    public static final Alignment.Vertical N1 = Alignment.Companion.getCenterVertically();

    private h22() {}
}
