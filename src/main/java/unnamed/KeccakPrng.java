package unnamed;

/** BouncyCastle's HQC KeccakRandomGenerator (R8 name): seed expander and domain-separated SHAKE256, handed on to bcprov's. */
public final class KeccakPrng {
    public final byte domain;
    public final int kind;
    private final Object generator;

    public KeccakPrng(byte domain, int kind) {
        this.domain = domain;
        this.kind = kind;
        this.generator = PqcInternals.create(PqcInternals.HQC + "KeccakRandomGenerator", new Class<?>[]{int.class}, 256);
    }

    public void seedExpanderInit(byte[] seed) {
        PqcInternals.call(generator, "seedExpanderInit", new Class<?>[]{byte[].class, int.class}, seed, seed.length);
    }

    /** SHAKE256 of the first length bytes of input and the domain byte, 64 bytes into out. */
    public void shakeWithDomain(int length, byte[] out, byte[] input, byte[] domain) {
        PqcInternals.call(generator, "SHAKE256_512_ds", new Class<?>[]{byte[].class, byte[].class, int.class, byte[].class},
                out, input, length, domain);
    }
}
