package unnamed;

/** androidx.window's metrics calculator below API 30 (the library picks its own path). */
public final class MetricsLegacy extends MetricsCalculator {
    public static final MetricsLegacy INSTANCE = new MetricsLegacy();
}
