/*
 * Packet that keeps copies of three byte arrays, taken in the constructor, next to the
 * BikeParameters passed to the base with a true flag.
 */
package unnamed;

public final class ByteBundle extends Packet {
    public final byte[] firstPart;
    public final byte[] thirdPart;
    public final byte[] secondPart;

    public ByteBundle(BikeParameters parameters, byte[] first, byte[] second, byte[] third) {
        super(parameters, true);
        this.firstPart = ByteArrays.copyOf(first);
        this.secondPart = ByteArrays.copyOf(second);
        this.thirdPart = ByteArrays.copyOf(third);
    }
}
