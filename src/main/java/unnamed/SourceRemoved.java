package unnamed;

/** Compose's PressInteraction.Release (R8 name): ends the press it names. */
public final class SourceRemoved implements Wrapper {
    public final SourceAdded inner;

    public SourceRemoved(SourceAdded inner) {
        this.inner = inner;
    }
}
