package unnamed;

/** BouncyCastle's AlgorithmIdentifier as the CRL copy names it (AlgorithmIdentifier, the app's, is final). */
public abstract class AlgorithmInfo extends KeyHolderBase {
}
