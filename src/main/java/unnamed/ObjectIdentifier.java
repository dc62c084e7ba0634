package unnamed;

/** ASN1ObjectIdentifier under another R8 name: a Digest (the OID type), compared with matches. */
public class ObjectIdentifier extends Digest {
    public ObjectIdentifier(String identifier) {
        super(identifier);
    }

    public static ObjectIdentifier fromObject(Object obj) {
        if (obj == null || obj instanceof ObjectIdentifier) {
            return (ObjectIdentifier) obj;
        }
        return new ObjectIdentifier(Digest.from(obj).identifier);
    }

    public boolean matches(ObjectIdentifier other) {
        return equals(other);
    }
}
