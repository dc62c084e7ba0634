package unnamed;

/** Selects an item's key (SwitchLambda case 16). */
public final class KeySelector {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }
}
