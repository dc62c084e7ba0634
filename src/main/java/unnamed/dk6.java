package unnamed;

/** media3's Util (R8 name): the empty byte array. */
public final class dk6 {
    public static final byte[] b = new byte[0];

    private dk6() {
    }
}
