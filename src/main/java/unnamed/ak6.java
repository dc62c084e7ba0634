package unnamed;

/** R8 holder of kotlin's require(false) with a message of three parts. */
public final class ak6 {
    private ak6() {
    }

    public static void h(String a, String b, String c) {
        throw new IllegalArgumentException(a + b + c);
    }
}
