package unnamed;

/** The second signer copy's (KeyEncapsulation) engine provider: a fresh engine for each use. */
public interface SphincsDigestFactory {
    SphincsDigest create();
}
