package unnamed;

/** BouncyCastle's CryptoServicesRegistrar property holder (R8 name). */
public final class ProviderHolder {
}
