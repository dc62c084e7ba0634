package unnamed;

/** androidx.collection's MutableIntObjectMap as Defaults4 names its shared empty map (MutableIntObjectMap(0)). */
public final class IntStore extends MutableTableState {
    public IntStore() {
    }

    public IntStore(int initialCapacity) {
        super(initialCapacity);
    }
}
