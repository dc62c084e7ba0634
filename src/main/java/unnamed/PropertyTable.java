/*
 * A Cipher2 implementation whose only state is a public, mutable Hashtable.
 */
package unnamed;

import java.util.Hashtable;

public final class PropertyTable implements Cipher2 {
    public Hashtable table;
}
