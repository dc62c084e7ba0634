package unnamed;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;

/** Compose's ProgressBarRangeInfo under its R8 name; DEFAULT is Indeterminate. */
public final class Placement {
    public static final Placement DEFAULT = new Placement(ProgressBarRangeInfo.Companion.getIndeterminate());

    public final ProgressBarRangeInfo info;

    public Placement(ProgressBarRangeInfo info) {
        this.info = info;
    }
}
