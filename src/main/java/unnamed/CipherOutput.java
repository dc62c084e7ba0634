package unnamed;

/** An encapsulation's result (R8 name): the secret and the encapsulation bytes. */
public final class CipherOutput {
    public final byte[] secret;
    public final byte[] encapsulation;

    public CipherOutput(byte[] secret, byte[] encapsulation) {
        this.secret = secret;
        this.encapsulation = encapsulation;
    }
}
