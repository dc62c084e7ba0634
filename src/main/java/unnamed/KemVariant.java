package unnamed;

/** bcprov's MLKEMParameters (R8 name): the three parameter sets. */
public enum KemVariant {
    KEM512,
    KEM768,
    KEM1024
}
