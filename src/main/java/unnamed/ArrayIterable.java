package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** A vararg array seen as an Iterable (kotlin's ArraysKt.asIterable). */
public final class ArrayIterable implements Iterable<Object> {
    private final Object[] items;

    public ArrayIterable(Object[] items) {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(items).iterator();
    }
}
