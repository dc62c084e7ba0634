package unnamed;

/** BouncyCastle's BIKEPublicKeyParameters (R8 name): the public key b of a BIKE parameter set. */
public final class PublicPoint extends Packet {
    public final byte[] publicKey;

    public PublicPoint(BikeParameters parameters, byte[] publicKey) {
        super(parameters, false);
        this.publicKey = ByteArrays.copyOf(publicKey);
    }
}
