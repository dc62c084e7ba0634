package unnamed;

/** BouncyCastle's CryptoServicesConstraints (R8 name): the thread's constraints; the copies impose none. */
public final class PurposeHolder {
}
