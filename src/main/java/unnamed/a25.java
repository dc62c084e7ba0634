package unnamed;

/** androidx's LruCache (R8 name) of the given size, handed on. */
public class a25 extends androidx.collection.LruCache {
    public a25(int maxSize) {
        super(maxSize);
    }
}
