package unnamed;

/** A hash-based signature's parameter set (R8 name), encoded by its id. */
public abstract class Algorithm {
    public final int id;

    protected Algorithm(int id) {
        this.id = id;
    }
}
