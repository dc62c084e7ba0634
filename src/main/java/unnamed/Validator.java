package unnamed;

/** BouncyCastle's ASN1Util (R8 name): checks on tagged objects. */
public final class Validator {
    private Validator() {
    }

    /** Throws unless the element is tagged implicitly. */
    public static TaggedObject checkImplicit(TaggedObject tagged) {
        if (tagged.explicit) {
            throw new IllegalStateException("object explicit - implicit expected.");
        }
        return tagged;
    }
}
