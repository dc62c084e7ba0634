package unnamed;

/** Holder: Dp.toString of one coordinate (value followed by ".dp"). */
public final class FloatFormat {
    private FloatFormat() {}

    public static String format(float dp) {
        return PlayerKey.toDisplayString(dp);
    }
}
