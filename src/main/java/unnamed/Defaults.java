package unnamed;

public abstract class Defaults {

    /**
     * Created once during class initialization, so every reader shares this instance.
     */
    public static final ClockBinding defaultInstance;

    /** The default fling motion scale ConfigHolder keeps. */
    public static final FallbackValue value = new FallbackValue();

    static {
        SystemClock2 ms = new SystemClock2(14);
        defaultInstance = new ClockBinding(ms, 0);
    }

    /** Coil's allowInexactSize: an exact request never takes a smaller image, any other precision may. */
    public static boolean resolve(ResultHolder request) {
        return request.precision != Precision.EXACT;
    }
}
