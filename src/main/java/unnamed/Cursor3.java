package unnamed;

import java.util.Iterator;

/** An iterator, under the name the map view copies (NullSafeMap) type it. */
public interface Cursor3 extends Iterator {
}
