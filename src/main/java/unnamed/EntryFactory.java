package unnamed;

/** Builds one trace entry from a resolver's position, the offset asked for and the entry read there. */
public final class EntryFactory {
    private EntryFactory() {
    }

    public static Entry build(Resolver resolver, Integer offset, int index, Object entry) {
        return new Entry(resolver, offset, index, entry);
    }

    /** One trace entry. */
    public static final class Entry {
        public final Resolver resolver;
        public final Integer offset;
        public final int index;
        public final Object entry;

        Entry(Resolver resolver, Integer offset, int index, Object entry) {
            this.resolver = resolver;
            this.offset = offset;
            this.index = index;
            this.entry = entry;
        }
    }
}
