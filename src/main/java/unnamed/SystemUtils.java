package unnamed;

/** bctls's PropertyUtils (R8 name): a boolean system property with a default. */
public final class SystemUtils {
    private SystemUtils() {
    }

    public static boolean getBoolean(String name, boolean defaultValue) {
        String value = System.getProperty(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }
}
