package unnamed;

/** A defaults holder the media3 copies read from BuilderFactory (R8 kept the read; nothing uses the value). */
public final class Defaults6 {
    public static final Defaults6 INSTANCE = new Defaults6();

    private Defaults6() {
    }
}
