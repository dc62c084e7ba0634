package unnamed;

/** Burst depths known before any is measured: none. */
public final class ListDefaults {
    public static final java.util.List DEFAULT = java.util.Collections.emptyList();

    private ListDefaults() {
    }
}
