package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** kotlin's EmptyList under the name PlayerEventHandler case 2 gives it: the one empty list of evaluations. */
public final class EmptyListValue extends AbstractList<Object> implements RandomAccess {
    public static final EmptyListValue INSTANCE = new EmptyListValue();

    private EmptyListValue() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
