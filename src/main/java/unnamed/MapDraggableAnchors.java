/*
 * Immutable view of a map from anchor keys to float positions. a and b return the key of the
 * closest anchor, either in any direction or only on one side of a position. c and d read
 * positions and return NaN when there is nothing to read. Equality and hashing depend only on the
 * map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors {
    public final Map a;

    public MapDraggableAnchors(Map a) {
        this.a = a;
    }

    /**
     * One pass that keeps the first minimum, because a later entry replaces it only when strictly
     * closer. An empty map gives null and a single entry is returned without measuring. Example:
     * positions 0 and 100 with position 40 give the key at 0.
     */
    public final Object a(float position) {
        Map.Entry entry;
        Iterator iterator = ((Iterable) this.a.entrySet()).iterator();
        if (!iterator.hasNext()) {
            entry = null;
        } else {
            Object next = iterator.next();
            if (!iterator.hasNext()) {
                entry = (Map.Entry) next;
            } else {
                Object next2 = next;
                float abs = Math.abs(position - ((Number) ((Map.Entry) next2).getValue()).floatValue());
                do {
                    Object next3 = iterator.next();
                    float abs2 = Math.abs(position - ((Number) ((Map.Entry) next3).getValue()).floatValue());
                    if (Float.compare(abs, abs2) > 0) {
                        next2 = next3;
                        abs = abs2;
                    }
                } while (iterator.hasNext());
                entry = (Map.Entry) next2;
            }
        }
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Only anchors on one side count. Without reverse, distance is position minus anchor, so only
     * anchors at or below position qualify; with reverse, only those at or above. Anchors on the
     * wrong side get infinite distance, so when none qualifies the first entry wins, and a single
     * entry is returned unchecked. Example: anchors 0 and 100 with position 40 give 0's key, or
     * 100's key with reverse.
     */
    public final Object b(float position, boolean reverse) {
        Map.Entry entry;
        Iterator iterator = ((Iterable) this.a.entrySet()).iterator();
        if (!iterator.hasNext()) {
            entry = null;
        } else {
            Object next = iterator.next();
            if (!iterator.hasNext()) {
                entry = (Map.Entry) next;
            } else {
                float floatValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                float f = reverse ? floatValue - position : position - floatValue;
                if (f < 0.0f) {
                    f = Float.POSITIVE_INFINITY;
                }
                Object obj = next;
                while (true) {
                    Object next2 = iterator.next();
                    float floatValue2 = ((Number) ((Map.Entry) next2).getValue()).floatValue();
                    float f2 = reverse ? floatValue2 - position : position - floatValue2;
                    if (f2 < 0.0f) {
                        f2 = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(f, f2) > 0) {
                        obj = next2;
                        f = f2;
                    }
                    if (!iterator.hasNext()) {
                        entry = (Map.Entry) obj;
                        break;
                    }
                }
            }
        }
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Smallest anchor position, or NaN for an empty map.
     */
    public final float c() {
        Float f;
        Iterable iterable = (Iterable) this.a.values();
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            f = null;
        } else {
            float floatValue = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                floatValue = Math.min(floatValue, ((Number) it.next()).floatValue());
            }
            f = Float.valueOf(floatValue);
        }
        Float valueOf = f;
        return valueOf != null ? valueOf.floatValue() : Float.NaN;
    }

    /** d under its name in the anchored-draggable state's copies. */
    public final float positionOf(Object anchor) {
        return d(anchor);
    }

    /** b under its name in the anchored-draggable state's copies. */
    public final Object closestAnchorDirectional(float position, boolean reverse) {
        return b(position, reverse);
    }

    /**
     * NaN when the key is absent or maps to null.
     */
    public final float d(Object anchor) {
        Float f = (Float) this.a.get(anchor);
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapDraggableAnchors)) {
            return false;
        }
        return this.a.equals(((MapDraggableAnchors) other).a);
    }

    @Override
    public final int hashCode() {
        // Built from the map alone, consistent with equals.
        return this.a.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.a + ")";
    }
}
