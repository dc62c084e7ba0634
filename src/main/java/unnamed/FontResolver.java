package unnamed;

/** Compose's FontFamily.Resolver as the paragraph measure copy (RequestUtil) names it. */
public interface FontResolver {
}
