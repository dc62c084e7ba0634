package unnamed;

/**
 * datatransport's LogEventDropped encoder, which ServiceRegistry registers for `TrackEvent`: an R8 lambda class whose body is
 * not in the tree (LogEventDropped's fields are not either).
 */
public final class TrackEventEncoder implements ObjectEncoder {
    public static final TrackEventEncoder INSTANCE = new TrackEventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        throw new UnsupportedOperationException("TrackEventEncoder: datatransport's LogEventDropped encoder is not in the tree");
    }
}
