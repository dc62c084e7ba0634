package unnamed;

/** BouncyCastle's HashDRBG provider inputs (R8 name): digest, personalization, nonce, security strength in bytes. */
public final class HashDrbgInputs {
    public final Sha512Digest digest;
    public final byte[] personalization;
    public final byte[] nonce;
    public final int strength;

    public HashDrbgInputs(Sha512Digest digest, byte[] personalization, byte[] nonce, int strength) {
        this.digest = digest;
        this.personalization = personalization;
        this.nonce = nonce;
        this.strength = strength;
    }
}
