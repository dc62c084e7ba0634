package unnamed;

import java.util.AbstractList;
import java.util.List;

/** R8 name of a match's group values (a list of strings, "" for a group that took no part). */
public final class d83 extends AbstractList<String> {
    private final List<String> values;

    public d83(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
