package unnamed;

/** The default value one of ServiceFactory's lazies gives (case 0). */
public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }
}
