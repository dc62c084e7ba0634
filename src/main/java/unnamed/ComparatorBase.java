package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator<Object> {
    public ComparatorBase() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public ComparatorBase(int i) {
        this();
    }

    public ComparatorBase reverse() {
        return new ReversedComparator(this);
    }
}
