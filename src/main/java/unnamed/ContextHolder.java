package unnamed;

/** A holder of the application context (R8 name). */
public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
