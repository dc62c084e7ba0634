package unnamed;

/** kotlinx.serialization PrimitiveArrayBuilder: grows a primitive array, then builds the result. */
public abstract class ArrayBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getSize();
}
