package unnamed;

/**
 * datatransport's LogSourceMetrics encoder, which ServiceRegistry registers for `TrackInfo`: an R8 lambda class whose body is
 * not in the tree (LogSourceMetrics's fields are not either).
 */
public final class TrackInfoEncoder implements ObjectEncoder {
    public static final TrackInfoEncoder INSTANCE = new TrackInfoEncoder();

    @Override
    public final void encode(Object value, Object context) {
        throw new UnsupportedOperationException("TrackInfoEncoder: datatransport's LogSourceMetrics encoder is not in the tree");
    }
}
