package unnamed;

/** Holder: the unset marker a colour default class keeps (only the member the code reads). */
public final class ColorDefaults {
    private ColorDefaults() {}

    public static final int UNSET = 0;

    /** SemanticsProperties.ProgressBarRangeInfo, the key an indeterminate progress indicator sets. */
    public static final SemanticsKey key = new SemanticsKey(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getProgressBarRangeInfo());

    /** The semantics keys the semantics sort reads: isTraversalGroup and traversalIndex. */
    public static final ColorKey isGroup = new ColorKey("IsTraversalGroup");
    public static final ColorKey traversalIndex = new ColorKey("TraversalIndex");
}
