/*
 * Immutable holder for a LongPair value, an item list, a ValueHolder2 state and a query string,
 * each set once by the constructor; DEFAULT is zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentState {

    public static final int DEFAULT;
    public final LongPair value;
    public final List items;
    public final ValueHolder2 state;
    public final String query;

    static {
        DEFAULT = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ContentState(LongPair longPair, List list, ValueHolder2 valueHolder2, String str) {
        this.value = longPair;
        this.items = list;
        this.state = valueHolder2;
        this.query = str;
    }
}
