package unnamed;

/**
 * A text field's onValueChange (kind 8, the channel detail panel's new-group field; 2, the channel link search; 29, the
 * rename dialog's name): the new text into the state.
 */
public final class StateUpdateAction implements Transform {
    public final MutableProperty state;
    public final int kind;

    public StateUpdateAction(MutableProperty state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (this.kind != 8 && this.kind != 2 && this.kind != 29) {
            throw new IllegalStateException("kind " + this.kind);
        }
        this.state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
