package unnamed;

/** A failed outcome of runCatching (R8 name); kz4.a reads the exception back. */
public final class jz4 {
    public final Throwable exception;

    public jz4(Throwable exception) {
        this.exception = exception;
    }
}
