/*
 * SHA-512 digest on LongDigestBase: reset loads eight fixed chaining words, the base class
 * processes input, and doFinal finishes the last block and writes the words out as 64 bytes. copy
 * and restore move the whole state between Sha512Digest instances.
 */
package unnamed;

public final class Sha512Digest extends LongDigestBase {

    @Override
    public final DigestKey copy() {
        return new Sha512Digest(this);
    }

    @Override
    public final void restore(DigestKey digestKey) {
        // Only a Sha512Digest is accepted; any other DigestKey fails the cast.
        copyStateFrom((Sha512Digest) digestKey);
    }

    @Override
    public final int doFinal(byte[] bArr, int outputOffset) {
        // finishBlock must run first so the final block is processed. The output array needs 64
        // bytes from outputOffset, one big-endian long every 8 bytes, and the digest is reset
        // afterwards for reuse.
        finishBlock();
        BigEndianPack.longToBigEndian(h0, outputOffset, bArr);
        BigEndianPack.longToBigEndian(h1, outputOffset + 8, bArr);
        BigEndianPack.longToBigEndian(h2, outputOffset + 16, bArr);
        BigEndianPack.longToBigEndian(h3, outputOffset + 24, bArr);
        BigEndianPack.longToBigEndian(h4, outputOffset + 32, bArr);
        BigEndianPack.longToBigEndian(h5, outputOffset + 40, bArr);
        BigEndianPack.longToBigEndian(h6, outputOffset + 48, bArr);
        BigEndianPack.longToBigEndian(h7, outputOffset + 56, bArr);
        reset();
        return 64;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public final int getDigestSize() {
        return 64;
    }

    @Override
    public final void reset() {
        super.reset();
        this.h0 = 7640891576956012808L;
        this.h1 = -4942790177534073029L;
        this.h2 = 4354685564936845355L;
        this.h3 = -6534734903238641935L;
        this.h4 = 5840696475078001361L;
        this.h5 = -7276294671716946913L;
        this.h6 = 2270897969802886507L;
        this.h7 = 6620516959819538809L;
    }

    public Sha512Digest(DigestType digestType) {
        super(digestType);
        DigestTracker.track(this);
        ProviderInit.ensureLoaded();
        // reset runs last, after the base setup, so a new digest starts from the fixed chaining
        // words.
        reset();
    }

    public Sha512Digest() {
        this(DigestType.ANY);
    }

    /**
     * The copying constructor does not call reset, so the copied chaining state survives.
     */
    public Sha512Digest(Sha512Digest sha512Digest) {
        super(sha512Digest);
        DigestTracker.track(this);
        ProviderInit.ensureLoaded();
    }
}
