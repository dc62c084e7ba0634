package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** protobuf ProtobufArrayList: a message's repeated field; EMPTY is the shared empty one. */
public final class ProtoArrayList extends AbstractList implements FixedSizeList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0));

    private final List list;

    public ProtoArrayList(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
        modCount++;
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public Object remove(int index) {
        modCount++;
        return list.remove(index);
    }

    @Override
    public FixedSizeList resizedCopy(int newSize) {
        if (newSize < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList copy = new ArrayList(newSize);
        copy.addAll(list);
        return new ProtoArrayList(copy);
    }
}
