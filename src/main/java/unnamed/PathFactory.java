package unnamed;

import android.graphics.Path;

/** Compose's Path() (an empty AndroidPath), as the vector path copy calls it. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathHolder create() {
        return new PathHolder(new Path());
    }
}
