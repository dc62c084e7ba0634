package unnamed;

/** kotlin.collections.ArrayDeque under its R8 name (the buffer a Marker carries, of the capacity given): only the members the code calls. */
public final class Buffer2 {
    public final int capacity;
    private final java.util.ArrayDeque<Object> items;

    public Buffer2(int capacity) {
        this.capacity = capacity;
        this.items = new java.util.ArrayDeque<>(capacity);
    }

    public Buffer2() {
        this(10);
    }

    /** The first element, taken out; null when empty. */
    public Object removeFirstOrNull() {
        return items.pollFirst();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void clear() {
        items.clear();
    }
}
