/*
 * Immutable pair of a Key3 and an int index; the class can be subclassed.
 */
package unnamed;

public class IndexedEntry {
    public final Key3 key;
    public final int index;

    public IndexedEntry(Key3 key, int index) {
        this.key = key;
        this.index = index;
    }
}
