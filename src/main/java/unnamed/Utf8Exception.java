package unnamed;

/** protobuf Utf8.UnpairedSurrogateException: an unpaired surrogate at an index of a string. */
public final class Utf8Exception extends IllegalArgumentException {
    public Utf8Exception(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
