package unnamed;

/** Compose's AnimatedContentTransitionScopeImpl (R8 name), as the size node keeps it; no members are called. */
public interface SourceConfig {
}
