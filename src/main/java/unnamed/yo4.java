package unnamed;

/** bctls's RSA-PSS helper (R8 name): the empty byte array and the RSASSA-PSS key check. */
public final class yo4 {
    public static final byte[] a = new byte[0];

    /** RSASSA-PSS, the key algorithm rsa_pss_pss schemes need (its parameters are not compared here). */
    public static final j0 ID_RSASSA_PSS = new j0("1.2.840.113549.1.1.10");

    private yo4() {
    }

    public static boolean a(short signatureAlgorithm, w7 keyAlgorithm) {
        return ID_RSASSA_PSS.p(keyAlgorithm.c);
    }
}
