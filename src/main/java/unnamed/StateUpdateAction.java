package unnamed;

/** A text field's onValueChange (kind 8, the channel detail panel's new-group field): the new text into the state. */
public final class StateUpdateAction implements Transform {
    public final MutableProperty state;
    public final int kind;

    public StateUpdateAction(MutableProperty state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (this.kind != 8) {
            throw new IllegalStateException("kind " + this.kind);
        }
        this.state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
