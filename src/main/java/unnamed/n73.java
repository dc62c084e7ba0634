package unnamed;

import java.util.Map;

/** A sheet's anchors as R8 names them (DraggableAnchors): each sheet value with its offset. */
public final class n73 {
    public final Map a;

    public n73(Map a) {
        this.a = a;
    }

    /** DraggableAnchors.hasAnchorFor: whether the sheet has an offset for value. */
    public boolean hasAnchorFor(Object value) {
        return a.containsKey(value);
    }
}
