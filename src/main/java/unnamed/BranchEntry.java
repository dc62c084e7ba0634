package unnamed;

/** Compose's PausedCompositionRemembers: the list a paused scope's remembers go to. */
public class BranchEntry {
    public ObjectArrayList target;
}
