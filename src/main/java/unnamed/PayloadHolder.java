/*
 * Mutable holder pairing a byte payload with a label and a raw item list, plus one shared
 * read-only empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PayloadHolder {
    public byte[] payload;
    public String label;
    public List items;
    public static final List EMPTY_ITEMS = Collections.unmodifiableList(new ArrayList<>());
}
