package unnamed;

/** Compose's IntRef: an index a change-list operation reads when it runs. */
public final class IndexRef {
    public int index;
}
