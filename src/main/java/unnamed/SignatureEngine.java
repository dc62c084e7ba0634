package unnamed;

/** bcprov's MessageSigner (R8 name): what the SNOVA signer copy implements; no member is called through it. */
public interface SignatureEngine {
}
