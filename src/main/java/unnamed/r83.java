package unnamed;

/** bcprov's MayoPublicKeyParameters (R8 name): the compact public key. */
public final class r83 implements Cipher2 {
    public final p83 parameters;
    public final byte[] key;

    public r83(p83 parameters, byte[] key) {
        this.parameters = parameters;
        this.key = ByteArrays.copyOf(key);
    }
}
