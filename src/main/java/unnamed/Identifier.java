package unnamed;

/** ASN1ObjectIdentifier under another R8 name: a Digest (the OID type). */
public class Identifier extends Digest {
    public Identifier(String identifier) {
        super(identifier);
    }
}
