/*
 * Enumerates the Element array of an ArrayHolder in order, with index as the cursor that each
 * nextElement call advances by one.
 */
package unnamed;

import java.util.Enumeration;

public final class ArrayEnumerator implements Enumeration {
    public final ArrayHolder holder;
    public int index;

    public ArrayEnumerator(ArrayHolder holder) {
        this.holder = holder;
        this.index = 0;
    }

    @Override
    public final boolean hasMoreElements() {
        return this.index < this.holder.items.length;
    }

    @Override
    public final Object nextElement() {
        int n = this.index;
        Element[] elements = this.holder.items;
        // The array length is read on each call. Past the end, ErrorLog.fail() is called, and null
        // is returned if that call returns normally.
        if (n < elements.length) {
            this.index = n + 1;
            return elements[n];
        }
        ErrorLog.fail();
        return null;
    }
}
