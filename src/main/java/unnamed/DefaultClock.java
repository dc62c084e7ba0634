package unnamed;

/** The clock SampleTracker reads by default: milliseconds since boot (SystemClock.elapsedRealtime). */
public final class DefaultClock implements ActionCompletion {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    @Override
    public Object invoke() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
