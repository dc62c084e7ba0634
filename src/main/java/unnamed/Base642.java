package unnamed;

/**
 * Holds the standard Base64 alphabet, ending in '+' and '/', filled once in the static block.
 */
public abstract class Base642 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        // Touches n40 so that it is initialized before the alphabets are built
        n40 byteString = n40.x;
        STANDARD_ALPHABET = SubscriptionUpdateParams.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").c;

        // The URL-safe alphabet is built but not kept
        SubscriptionUpdateParams.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
