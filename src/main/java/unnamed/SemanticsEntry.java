package unnamed;

/**
 * Compose's SemanticsNode as the accessibility order breaks its ties (CompositeComparator kinds 0-2): by its id,
 * here index. The first commit called it ComposeKey, the name the tree gives the channel.
 */
public class SemanticsEntry {
    public final int index;

    public SemanticsEntry(int index) {
        this.index = index;
    }
}
