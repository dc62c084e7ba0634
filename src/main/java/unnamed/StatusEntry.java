package unnamed;

import org.bouncycastle.asn1.ocsp.ResponderID;

/** BouncyCastle's OCSP ResponderID (R8 name), as a status request lists it: the real one's parsing and encoding. */
public final class StatusEntry {
    public final ResponderID id;

    private StatusEntry(ResponderID id) {
        this.id = id;
    }

    public static StatusEntry getInstance(Object obj) {
        return new StatusEntry(ResponderID.getInstance(obj));
    }

    public byte[] getEncoded() throws java.io.IOException {
        return id.getEncoded("DER");
    }
}
