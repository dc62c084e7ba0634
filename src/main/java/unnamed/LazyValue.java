package unnamed;

/** A lazily built serializer (kotlin Lazy) as the backup serializers read it. */
public interface LazyValue {
    Object getValue();

    /** The value, as a Supplier-style caller asks for it. */
    default Object get() {
        return getValue();
    }
}
