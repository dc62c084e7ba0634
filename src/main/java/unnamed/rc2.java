/*
 * Iterates over d according to c: case 0 calls b() on a bx1 and wraps the resulting iterator in
 * d2, and any other value returns the be5's own iterator.
 */
package unnamed;

import java.util.Iterator;

public final class rc2 implements Iterable, zn2 {
    public final int c;
    public final Object d;

    public rc2(int i, Object o) {
        c = i;
        d = o;
    }

    @Override
    public final Iterator iterator() {
        int c = this.c;
        Object d = this.d;
        switch (c) {
            case 0:
                return new d2((Iterator) ((bx1) d).b());
            default:
                return ((be5) d).iterator();
        }
    }
}
