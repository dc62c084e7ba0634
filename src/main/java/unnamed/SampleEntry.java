/*
 * Holds a value, owner and kind, but compare ignores them and orders its two arguments as Doubles,
 * ascending.
 */
package unnamed;

import java.util.Comparator;

/** The order of the governor's low-buffer samples: by value. */
public final class SampleEntry implements Comparator<Object> {
    public final double value;
    public final Object owner;
    public final int kind;

    public SampleEntry(double value, Object owner, int kind) {
        this.value = value;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both arguments must be Double: 1.5 sorts before 2.0.
        return Double.compare((Double) a, (Double) b);
    }
}
