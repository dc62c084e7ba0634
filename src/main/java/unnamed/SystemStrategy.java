package unnamed;

/** Resolves through the system's resolver. */
public final class SystemStrategy implements ResolverStrategy {
    public static final SystemStrategy INSTANCE = new SystemStrategy();
}
