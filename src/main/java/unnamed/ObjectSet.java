package unnamed;

import androidx.collection.MutableScatterSet;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * androidx.collection's MutableScatterSet layout (R8 name): the slots and their control bytes, eight to a long,
 * handing on to the real set; also its Set view (ScatterSetWrapper), so a changed-object set can be read by slot.
 */
public class ObjectSet extends AbstractSet<Object> {
    final MutableScatterSet<Object> set = new MutableScatterSet<>();
    public Object[] keys;
    public long[] control;

    public ObjectSet() {
        keys = set.elements;
        control = set.metadata;
    }

    @Override
    public boolean add(Object element) {
        boolean added = set.add(element);
        keys = set.elements;
        control = set.metadata;
        return added;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = set.remove(element);
        keys = set.elements;
        control = set.metadata;
        return removed;
    }

    @Override
    public Iterator<Object> iterator() {
        return set.asSet().iterator();
    }

    @Override
    public int size() {
        return set.getSize();
    }
}
