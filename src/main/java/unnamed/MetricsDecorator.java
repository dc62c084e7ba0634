package unnamed;

/** androidx.window's calculator decorator with its density helper. */
public final class MetricsDecorator {
    public final Object config;

    public MetricsDecorator(Object config) {
        this.config = config;
    }
}
