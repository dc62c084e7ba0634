package unnamed;

/** A constant the Marker reads when it is built. */
public final class Constants2 {
    public static final int a = 0;

    private Constants2() {}
}
