package unnamed;

/** media3's Util (R8 name): the empty byte array. */
public final class dk6 {
    public static final byte[] b = new byte[0];

    /** Util.DEVICE_DEBUG_INFO (read to initialise the class first). */
    public static final String a = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;

    private dk6() {
    }
}
