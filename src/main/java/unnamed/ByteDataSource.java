/*
 * Named KeyBase holding the byte array returned by ByteArrays.copyOf, with flag false.
 */
package unnamed;

public final class ByteDataSource extends KeyBase {
    public final byte[] data;

    public ByteDataSource(String name, byte[] data) {
        super(name, false);
        this.data = ByteArrays.copyOf(data);
    }
}
