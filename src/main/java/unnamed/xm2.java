package unnamed;

/** A debug flag of the JSSE copies (R8 name), off. */
public final class xm2 {
    public static final boolean a = false;

    private xm2() {
    }
}
