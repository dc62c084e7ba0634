package unnamed;

/** Compose's HoverInteraction.Exit (R8 name): ends the hover it names. */
public final class EntryRemoved implements Wrapper {
    public final EntryAdded inner;

    public EntryRemoved(EntryAdded inner) {
        this.inner = inner;
    }
}
