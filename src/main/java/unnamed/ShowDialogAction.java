package unnamed;

/** Opens a dialog (kind 23, the channel detail panel's link dialog): its state becomes true. */
public final class ShowDialogAction implements ActionCompletion {
    public final MutableProperty dialogState;
    public final int kind;

    public ShowDialogAction(MutableProperty dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (this.kind != 23) {
            throw new IllegalStateException("kind " + this.kind);
        }
        this.dialogState.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
