package unnamed;

/** kotlin's ArrayDeque under its R8 name, handing on to it; its size is read as a field. */
public final class ByteQueue extends java.util.AbstractList {
    private final kotlin.collections.ArrayDeque deque = new kotlin.collections.ArrayDeque();
    public int size;

    public void addLast(Object element) {
        deque.addLast(element);
        size = deque.size();
    }

    public Object removeFirst() {
        Object element = deque.removeFirst();
        size = deque.size();
        return element;
    }

    @Override
    public Object get(int index) {
        return deque.get(index);
    }

    @Override
    public int size() {
        return deque.size();
    }

    @Override
    public void clear() {
        deque.clear();
        size = 0;
    }
}
