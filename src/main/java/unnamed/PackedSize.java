package unnamed;

/** Compose's Size boxed (R8 name): the packed width and height. */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
