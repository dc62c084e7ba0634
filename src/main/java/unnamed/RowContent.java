package unnamed;

import java.util.List;

/** A row's content by index, with the state the rows share. */
public final class RowContent {
    public final List rows;
    public final MutableProperty state;

    public RowContent(List rows, MutableProperty state) {
        this.rows = rows;
        this.state = state;
    }
}
