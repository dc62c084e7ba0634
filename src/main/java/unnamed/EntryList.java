package unnamed;

/** Guava's RegularImmutableAsList of an immutable entry set: its entries, in order. */
public final class EntryList extends ImmutableListBase {
    public final ImmutableEntrySet entrySet;

    public EntryList(ImmutableEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        SealedState.checkIndex(index, this.entrySet.length);
        return this.entrySet.entries[index];
    }

    @Override
    public final int size() {
        return this.entrySet.length;
    }
}
