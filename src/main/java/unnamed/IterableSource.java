/*
 * Supplies an iterator over its elements through its single method.
 */
package unnamed;

import java.util.Iterator;

public interface IterableSource {
   Iterator iterator();
}
