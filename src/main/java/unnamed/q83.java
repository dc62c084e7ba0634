package unnamed;

/** bcprov's MayoPrivateKeyParameters (R8 name): the compact secret key (the seed). */
public final class q83 implements Cipher2 {
    public final p83 parameters;
    public final byte[] seed;

    public q83(p83 parameters, byte[] seed) {
        this.parameters = parameters;
        this.seed = ByteArrays.copyOf(seed);
    }
}
