package unnamed;

/** M3uParser.Companion: reads an attribute of a pending #EXTINF line. */
public final class AttributeReader {
    /** The attribute's value (names compare case-insensitively), or null when absent or blank. */
    public static String readAttribute(Canvas2 entry, String name) {
        String value = (String) entry.attrs.get(name.toLowerCase(java.util.Locale.ROOT));
        return value == null || value.isBlank() ? null : value;
    }
}
