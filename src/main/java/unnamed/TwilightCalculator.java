package unnamed;

/**
 * appcompat's TwilightCalculator (package-private there) as AutoNightModeState uses it: the shared instance and the
 * results of calculate (state 1 is night; sunrise and sunset in ms, -1 when there is none). Its calculation is not
 * in the tree: declared only.
 */
public final class TwilightCalculator {
    public static TwilightCalculator instance;

    public int state;
    public long sunrise;
    public long sunset;

    public void calculate(double latitude, double longitude, long time) {
        throw new UnsupportedOperationException("TwilightCalculator.calculate: the twilight calculation is not in the tree");
    }
}
