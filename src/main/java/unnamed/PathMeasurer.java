package unnamed;

import android.graphics.PathMeasure;

/** Compose's AndroidPathMeasure: the platform measure, and getSegment into a path (starting with a move). */
public final class PathMeasurer {
    public final PathMeasure androidMeasure;

    public PathMeasurer(PathMeasure androidMeasure) {
        this.androidMeasure = androidMeasure;
    }

    public boolean segment(float startDistance, float stopDistance, PathHolder destination) {
        return androidMeasure.getSegment(startDistance, stopDistance, destination.path, true);
    }
}
