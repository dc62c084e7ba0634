package unnamed;

/** An already completed FutureValue (R8 name). */
public final class ResolvedValue implements FutureValue {
    public final Object value;

    public ResolvedValue(Object value) {
        this.value = value;
    }
}
