/*
 * Header that adds three int fields, copied from a Prng at construction. toBytes writes them
 * through BigEndianPack at offsets 16, 20 and 24 of the array the base header builds.
 */
package unnamed;

public final class ExtendedHeader extends HeaderBase {
    public final int serialNumber;

    public final int notBefore;
    public final int notAfter;

    public final byte[] toBytes() {
        // The base array must be at least 28 bytes long, so that offsets 16 to 27 exist for the
        // three fields.
        byte[] bArr = super.toBytes();
        BigEndianPack.putInt(bArr, this.serialNumber, 16);
        BigEndianPack.putInt(bArr, this.notBefore, 20);
        BigEndianPack.putInt(bArr, this.notAfter, 24);
        return bArr;
    }

    public ExtendedHeader(Prng prng) {

        super(prng);
        this.serialNumber = prng.serialNumber;
        this.notBefore = prng.notBefore;
        this.notAfter = prng.notAfter;
    }

}
