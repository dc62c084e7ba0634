package unnamed;

/** media3 MediaMetadata: only its EMPTY instance is used. */
public final class Tags {
    public static final Tags NONE = new Tags();
}
