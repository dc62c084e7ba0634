package unnamed;

/** A held value (R8 name) that ArgumentedFunction selector 15 publishes once the Readiness is ready. */
public final class StatusHolder {
    public final Object value;

    public StatusHolder(Object value) {
        this.value = value;
    }
}
