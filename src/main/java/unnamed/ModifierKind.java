package unnamed;

/** Holder (R8 name) of LineHeightStyle.Alignment values as their top ratios: STANDARD is Alignment.Center. */
public final class ModifierKind {
    public static final float STANDARD = 0.5f;

    private ModifierKind() {}
}
