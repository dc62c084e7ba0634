package unnamed;

/**
 * BouncyCastle's AsymmetricCipherKeyPairGenerator: init, then a key pair per call (a TaggedHolder2
 * of kind 2, public and private key). The copies override its two methods under several guessed
 * names; each name is declared here, and init / generateKeyPair reach whichever one a copy overrides.
 */
public interface KeyGenerator2 {
    default void init(KeyGenParams params) {
        initialize(params);
    }

    default void initialize(KeyGenParams params) {
        a(params);
    }

    default void a(KeyGenParams params) {
        setup(params);
    }

    default void setup(KeyGenParams params) {
        throw new UnsupportedOperationException();
    }

    default TaggedHolder2 generateKeyPair() {
        return f();
    }

    default TaggedHolder2 f() {
        return generate();
    }

    default TaggedHolder2 generate() {
        return createCipher();
    }

    default TaggedHolder2 createCipher() {
        throw new UnsupportedOperationException();
    }
}
