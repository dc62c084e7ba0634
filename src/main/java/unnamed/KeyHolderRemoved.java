package unnamed;

/** Compose's DragInteraction.Stop (R8 name): ends the drag it names. */
public final class KeyHolderRemoved implements Wrapper {
    public final CipherKeyHolder inner;

    public KeyHolderRemoved(CipherKeyHolder inner) {
        this.inner = inner;
    }
}
