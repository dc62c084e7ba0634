package unnamed;

/** A mutable int cell. */
public final class IntStore {
    public int value;

    public IntStore() {
    }

    public IntStore(int value) {
        this.value = value;
    }
}
