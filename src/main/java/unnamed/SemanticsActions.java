package unnamed;

/** Compose's semantics action keys the code sets (onClick). */
public final class SemanticsActions {
    public static final SemanticsKey actionKey = new SemanticsKey(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());
}
