package unnamed;

/** Abstract base of small value classes: keeps the kind its subclass passes. */
public abstract class ValueBase {
    public final int kind;

    protected ValueBase(int kind) {
        this.kind = kind;
    }
}
