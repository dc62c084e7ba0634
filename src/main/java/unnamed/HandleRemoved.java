package unnamed;

/** Compose's PressInteraction.Cancel (R8 name): cancels the press it names. */
public final class HandleRemoved implements Wrapper {
    public final SourceAdded inner;

    public HandleRemoved(SourceAdded inner) {
        this.inner = inner;
    }
}
