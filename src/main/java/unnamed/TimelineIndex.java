/*
 * Contract for timed entries: mapping between times and indices, fetching the entries at a time,
 * and counting them.
 */
package unnamed;

import java.util.List;

public interface TimelineIndex {
    int indexOf(long time);

    long timeAt(int index);

    List entriesAt(long time);

    int count();
}
