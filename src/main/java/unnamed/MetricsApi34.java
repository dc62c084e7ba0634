package unnamed;

/** androidx.window's metrics calculator for API 34 and up (the library picks its own path). */
public final class MetricsApi34 extends MetricsCalculator {
    public static final MetricsApi34 INSTANCE = new MetricsApi34();
}
