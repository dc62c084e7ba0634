package unnamed;

import org.bouncycastle.internal.asn1.rosstandart.RosstandartObjectIdentifiers;

/**
 * The GOST R 34.10-2012 256-bit parameter sets (R8 name) that decide whether a digest parameter set
 * may follow: optional after set A, absent after sets B, C and D (bcprov's OIDs).
 */
public final class DigestOids {
    public static final ObjectIdentifier OPTIONAL_DIGEST_SET =
            new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256_paramSetA.getId());
    public static final ObjectIdentifier DIGESTLESS_SET_A =
            new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256_paramSetB.getId());
    public static final ObjectIdentifier DIGESTLESS_SET_B =
            new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256_paramSetC.getId());
    public static final ObjectIdentifier DIGESTLESS_SET_C =
            new ObjectIdentifier(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256_paramSetD.getId());

    private DigestOids() {
    }
}
