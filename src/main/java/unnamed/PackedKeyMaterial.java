/*
 * Holds key material as four byte arrays and concatenates them in order, part1 first, when
 * encoded.
 */
package unnamed;

public final class PackedKeyMaterial extends BaseResource {
    public final byte[] part1;
    public final byte[] part2;
    public final byte[] part3;
    public final byte[] part4;

    /**
     * The output size comes from the parameter set's encodedLength, not from the part lengths.
     * E.g. parts of 32, 32, 64 and 1024 bytes land at offsets 0, 32, 64 and 128. arraycopy throws
     * if encodedLength is below their 1152-byte sum, and any extra bytes stay zero.
     */
    public final byte[] getEncoded() {
        byte[] encoded = new byte[((KeyParameterSet)super.parameters).encodedLength];
        System.arraycopy(this.part1, 0, encoded, 0, this.part1.length);
        System.arraycopy(this.part2, 0, encoded, this.part1.length, this.part2.length);
        System.arraycopy(this.part3, 0, encoded, this.part1.length + this.part2.length, this.part3.length);
        System.arraycopy(this.part4, 0, encoded, this.part1.length + this.part2.length + this.part3.length, this.part4.length);
        return encoded;
    }

    public PackedKeyMaterial(KeyParameterSet parameterSet, byte[] first, byte[] second, byte[] third, byte[] fourth) {
        super(parameterSet, true);
        this.part1 = ByteArrays.copy(first);
        this.part2 = ByteArrays.copy(second);
        this.part3 = ByteArrays.copy(third);
        this.part4 = ByteArrays.copy(fourth);
    }
}
