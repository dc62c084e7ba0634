/*
 * List with random access whose implementations return copies resized to a given length.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface FixedSizeList extends List, RandomAccess {
    FixedSizeList resizedCopy(int newSize);
}
