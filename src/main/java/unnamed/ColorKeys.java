package unnamed;

/** Compose's SemanticsActions under its R8 name: GetTextLayoutResult (a), as PlayerUtils.getTextLayoutResult reads it. */
public final class ColorKeys {
    public static final qd5 a = new qd5("GetTextLayoutResult");

    private ColorKeys() {
    }
}
