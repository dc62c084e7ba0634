package unnamed;

/** The view an input method manager is looked up for (TaskRunnable case 22). */
public final class ImeViewHolder {
    public final Object primary;

    public ImeViewHolder(Object primary) {
        this.primary = primary;
    }
}
