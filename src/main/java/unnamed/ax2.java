package unnamed;

/** Abstract base (R8 name) of BaseAdapterItem: keeps the two values its subclass passes. */
public abstract class ax2 {
    public final Object first;
    public final Object second;

    protected ax2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
