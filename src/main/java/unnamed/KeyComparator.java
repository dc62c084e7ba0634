package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

/**
 * kotlin's compareBy(comparator, selector) as R8 left it: orders by the selected values under the given comparator
 * (CompositeComparator kind 1 wraps it: the semantics order by layout node).
 */
public final class KeyComparator implements Comparator {
    public final Comparator comparator;
    public final Function1 selector;

    public KeyComparator(Comparator comparator, Function1 selector) {
        this.comparator = comparator;
        this.selector = selector;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(selector.invoke(a), selector.invoke(b));
    }
}
