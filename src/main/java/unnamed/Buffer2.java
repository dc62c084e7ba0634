package unnamed;

/** The buffer a Marker carries, of the capacity given. */
public final class Buffer2 {
    public final int capacity;

    public Buffer2(int capacity) {
        this.capacity = capacity;
    }
}
