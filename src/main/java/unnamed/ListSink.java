package unnamed;

import java.util.List;

/** A sink collecting into the list given. */
public final class ListSink {
    public final List list;

    public ListSink(List list) {
        this.list = list;
    }
}
