package unnamed;

/** The helper BaseTransform's two-stage constructor hands to its second stage (no members are called). */
public abstract class GraphicsUtils {
}
