package unnamed;

import java.util.AbstractList;

/** Guava ImmutableList (R8 name), as the array-backed copy extends it: g() tells a partial view. */
public abstract class i37 extends AbstractList {
    public abstract boolean g();
}
