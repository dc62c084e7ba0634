package unnamed;

/** R8's merged lambda class, as the copies name it: kind picks which lambda an instance is (only the constructor is called yet). */
public final class IndexedLambda {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }
}
