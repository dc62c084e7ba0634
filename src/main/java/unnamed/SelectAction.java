package unnamed;

/** A click on a source of the sources list (ChannelGroupContent, kind 1): hands the source to onSelect. */
public final class SelectAction implements ActionCompletion {
    public final Transform onSelect;
    public final Object entry;
    public final int kind;

    public SelectAction(Transform onSelect, Object entry, int kind) {
        this.onSelect = onSelect;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        this.onSelect.apply(this.entry);
        return UnitValue.INSTANCE;
    }
}
