/*
 * Every Marker equals every other Marker and all share one hash code; the buffer plays no part in
 * equality.
 */
package unnamed;

public final class Marker {
    public final Buffer2 buffer;

    public Marker() {
        int i = Constants2.a;
        this.buffer = new Buffer2(4);
    }

    public final boolean equals(Object obj) {
        return obj instanceof Marker;
    }

    public final int hashCode() {
        return Marker.class.hashCode();
    }
}
