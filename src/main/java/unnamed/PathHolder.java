package unnamed;

import android.graphics.Path;

/** Compose's AndroidPath as the vector path copy names it: the platform path it wraps. */
public final class PathHolder {
    public final Path path;

    public PathHolder(Path path) {
        this.path = path;
    }

    public void reset() {
        path.reset();
    }

    /** AndroidPath.addPath(other) at offset zero: appends [other] to [target]. */
    public static void append(PathHolder target, PathHolder other) {
        target.path.addPath(other.path);
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
