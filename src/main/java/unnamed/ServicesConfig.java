package unnamed;

/** BouncyCastle's CryptoServicesConstraints (R8 name): the registrar's constraints; the copies only read it. */
public interface ServicesConfig {
}
