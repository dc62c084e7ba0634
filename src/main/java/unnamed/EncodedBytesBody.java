/*
 * Resource that stores the result of ByteArrays.copy on the input and passes false to its base
 * class.
 */
package unnamed;

public final class EncodedBytesBody extends BaseResource {
    public final byte[] bytes;

    public EncodedBytesBody(ResourceOwner owner, byte[] encoded) {
        super(owner, false);
        byte[] copy = ByteArrays.copy(encoded);
        this.bytes = copy;
    }
}
