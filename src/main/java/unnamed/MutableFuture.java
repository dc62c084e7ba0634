package unnamed;

/** concurrent-futures' ResolvableFuture (R8 name): a FutureValue set later. */
public final class MutableFuture implements FutureValue {
    public volatile Object value;

    public MutableFuture(Object value) {
        this.value = value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
