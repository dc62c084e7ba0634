package unnamed;

/** R8's shared throw (BouncyCastle copies): an argument outside the values a switch knows. */
public final class j24 {
    /** A call into a type with no implementation left (the fragment lifecycle callbacks). */
    public static void b() {
        throw new IllegalStateException();
    }

    /** bctls's TlsFatalAlert(alert, message, cause), thrown unchecked from members that declare none. */
    public static void e(int alertDescription, Throwable cause, String message) {
        j24.<RuntimeException>sneakyThrow(new kb6((short) alertDescription, message, cause));
    }

    /** media3's Log.e(tag, message, cause). */
    public static void q(String message, Exception cause) {
        android.util.Log.e("DefaultExtractorsFactory", message, cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private j24() {
    }

    /** The R8-merged instances AppUtils' companion holds (ENTRY_16 to ENTRY_19); no member of theirs is called. */
    public int kind;

    public j24(int kind) {
        this.kind = kind;
    }

    public static void m() {
        throw new IllegalArgumentException();
    }
}
