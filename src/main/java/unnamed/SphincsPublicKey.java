package unnamed;

/** BouncyCastle's SPHINCSPlusPublicKeyParameters (R8 name), as the signer copy keeps it for verifying. */
public abstract class SphincsPublicKey implements Cipher2 {
}
