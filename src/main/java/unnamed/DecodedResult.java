package unnamed;

/** BouncyCastle's AsymmetricKeyParameter as the key parsers answer it (R8 name). */
public interface DecodedResult {
}
