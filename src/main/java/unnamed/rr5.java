package unnamed;

/** bctls's Certificate entry (R8 name): the key's algorithm (c), the encoding, and the public key. */
public abstract class rr5 {
    public w7 c;

    /** getEncoded(). */
    public abstract byte[] i();

    /** The subject public key. */
    public abstract uo publicKey();
}
