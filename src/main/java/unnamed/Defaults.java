package unnamed;

public abstract class Defaults {

    /**
     * Created once during class initialization, so every reader shares this instance.
     */
    public static final ClockBinding defaultInstance;

    static {
        SystemClock2 ms = new SystemClock2(14);
        defaultInstance = new ClockBinding(ms, 0);
    }
}
