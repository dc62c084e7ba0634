package unnamed;

/** Compose's colour-space Connector: maps a packed colour from one space to another. */
public abstract class LongMapper {
    public final ColorSpace2 source;
    public final ColorSpace2 destination;
    public final int renderIntent;

    public LongMapper(ColorSpace2 source, ColorSpace2 destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    public abstract long apply(long color);
}
