package unnamed;

/** bcprov's PublicKeyFactory (R8 name): a certificate's public key. */
public final class dn4 {
    private dn4() {
    }

    public static uo a(rr5 certificate) {
        return certificate.publicKey();
    }
}
