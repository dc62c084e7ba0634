/*
 * Holds nine paragraph-style values that the constructor sets once and never changes. Nothing here
 * checks or merges them, so null object fields and any int codes are kept as given.
 */
package unnamed;

/** Compose's ParagraphStyle under its R8 name: its fields, as ParamsUtils.copyWith merges them. */
public final class FormatSpec {
    public final int alignment;
    public final int direction;
    public final long spacing;
    public final TimeBase timeBase;
    public final ColorInfo colorInfo;
    public final ModifierInfo modifierInfo;
    public final int breakMode;
    public final int hyphenMode;
    public final AlignInfo alignInfo;

    /**
     * Arguments are stored in parameter order. breakMode and hyphenMode are both ints, so swapping
     * them at a call site still compiles but stores each in the other's field.
     */
    public FormatSpec(int alignment, int direction, long spacing, TimeBase timeBase, ColorInfo colorInfo,
            ModifierInfo modifierInfo, int breakMode, int hyphenMode, AlignInfo alignInfo) {
        this.alignment = alignment;
        this.direction = direction;
        this.spacing = spacing;
        this.timeBase = timeBase;
        this.colorInfo = colorInfo;
        this.modifierInfo = modifierInfo;
        this.breakMode = breakMode;
        this.hyphenMode = hyphenMode;
        this.alignInfo = alignInfo;
    }
}
