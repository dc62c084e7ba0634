package unnamed;

/** Holder (R8 name) for exceptionOrNull on a runCatching outcome. */
public final class kz4 {
    private kz4() {}

    public static Throwable a(Object outcome) {
        return outcome instanceof jz4 ? ((jz4) outcome).exception : null;
    }
}
