package unnamed;

/** The per-thread state of Compose's platform text layout, as the line queries read it (the read value goes unused). */
public final class LayoutUtil {
    public static final ThreadLocal threadState = new ThreadLocal();

    private LayoutUtil() {
    }
}
