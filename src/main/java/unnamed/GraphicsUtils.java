package unnamed;

/** The helper BaseTransform's two-stage constructor hands to its second stage (no members are called). */
public abstract class GraphicsUtils {

    /** Compose's List<PathNode>.toPath(target), writing the path nodes into the platform path [target] wraps. */
    public static void fillPath(java.util.List nodes, PathHolder target) {
        androidx.compose.ui.graphics.vector.PathParserKt.toPath(nodes,
                androidx.compose.ui.graphics.AndroidPath_androidKt.asComposePath(target.path));
    }
}
