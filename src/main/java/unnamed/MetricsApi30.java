package unnamed;

/** androidx.window's metrics calculator for API 30 and up (the library picks its own path). */
public final class MetricsApi30 extends MetricsCalculator {
    public static final MetricsApi30 INSTANCE = new MetricsApi30();
}
