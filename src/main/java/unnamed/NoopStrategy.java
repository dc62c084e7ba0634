/*
 * One shared instance serves every caller; the strategy holds no state.
 */
package unnamed;

/** Resolves nothing. */
public final class NoopStrategy implements ResolverStrategy {
    public static final NoopStrategy INSTANCE = new NoopStrategy();
}
