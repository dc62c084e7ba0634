package unnamed;

/** R8's merged click lambdas of the toggle nodes, by kind: 1 the toggleable's click, the value flipped. */
public final class ClickAction implements ActionCompletion {
    public final Transform onValueChange;
    public final boolean value;
    public final int kind;

    public ClickAction(Transform onValueChange, boolean value, int kind) {
        this.onValueChange = onValueChange;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new UnsupportedOperationException("ClickAction kind " + kind + " is not in the tree");
        }
        onValueChange.apply(!value);
        return kotlin.Unit.INSTANCE;
    }
}
