package unnamed;

/** BouncyCastle's CryptoServicePurpose (R8 name): what a digest is used for. */
public enum DigestType {
    ANY
}
