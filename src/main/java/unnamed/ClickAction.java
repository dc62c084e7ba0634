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

    /** Kind 4: a browse list row's click (ListItemContent variant 0), the row's entry handed to onValueChange. */
    public Object item;

    public ClickAction(int kind, Transform onItem, Object item) {
        this(onItem, false, kind);
        this.item = item;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            onValueChange.apply(item);
            return kotlin.Unit.INSTANCE;
        }
        if (kind != 1) {
            throw new UnsupportedOperationException("ClickAction kind " + kind + " is not in the tree");
        }
        onValueChange.apply(!value);
        return kotlin.Unit.INSTANCE;
    }
}
