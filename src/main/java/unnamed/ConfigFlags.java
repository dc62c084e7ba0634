package unnamed;

/** The relay's renewal switches of a session config; DEFAULT: as shipped. */
public final class ConfigFlags {
    public static final ConfigFlags DEFAULT = new ConfigFlags();

    @Override
    public String toString() {
        return "ConfigFlags";
    }
}
