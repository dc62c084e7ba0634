package unnamed;

/** The candidates a StallDetector still has to probe, first first. */
public final class ListQueue {
    private final java.util.ArrayDeque<Object> items;

    public ListQueue(java.util.Collection<?> items) {
        this.items = new java.util.ArrayDeque<>(items);
    }

    /** The next item, removed; null when none is left. */
    public Object pollFirst() {
        return items.pollFirst();
    }
}
