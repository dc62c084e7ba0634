package unnamed;

/** androidx.window's default (identity) calculator decorator. */
public final class MetricsDefaults {
    public static final MetricsDecorator decorator = new MetricsDecorator(null);

    private MetricsDefaults() {
    }
}
