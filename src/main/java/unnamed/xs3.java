package unnamed;

/** kotlinx's NullSurrogate under its R8 name: the NULL symbol a state flow stores for null. */
public final class xs3 {
    public static final Subscription a = new Subscription("NULL", 8);

    private xs3() {
    }
}
