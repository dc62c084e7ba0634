package unnamed;

import java.util.Comparator;

/**
 * An R8 lambda (a Comparator) known by its kind: kind 3 is DefaultTrackSelector's track order (TrackSelectionController's
 * TRACK_ORDER). Its body is not in the tree; no job selects tracks through that copy (mpv does).
 */
public final class OrderingRule implements Comparator {
    public final int kind;

    public OrderingRule(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        throw new UnsupportedOperationException("OrderingRule " + kind + ": the comparison's body is not in the tree");
    }
}
