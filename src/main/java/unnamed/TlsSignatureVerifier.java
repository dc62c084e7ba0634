/*
 * Verifies signatures for one scheme code fixed at construction. It first checks that the supplied
 * algorithm id maps back to that code, then runs a PssSigner over the data.
 */
package unnamed;

public final class TlsSignatureVerifier extends Secret {
    public final int scheme;

    public TlsSignatureVerifier(Provider3 provider3, Config config, int i) {
        super(provider3, config);
        // Only the listed scheme codes are kept; any other code reaches Preconditions3.r and then
        // throws.
        switch (i) {
            case 2052:
            case 2053:
            case 2054:
            case 2057:
            case 2058:
            case 2059:
                this.scheme = i;
                return;
            default:
                Preconditions3.r("signatureScheme");
                throw null;
        }
    }

    @Override // unnamed.Secret
    public final boolean d(SharedHolder sharedHolder, byte[] bArr) {
        AlgId algId = (AlgId) sharedHolder.owner;
        int i = this.scheme;
        // The algorithm id must map back to exactly this scheme. A missing or different id
        // throws an IllegalStateException.
        if (algId == null || MiscUtils.toIntFromPair(algId) != i) {
            ErrorUtil.i("Invalid algorithm: ", algId);
            return false;
        }
        // The digest chosen from the scheme code fills every digest slot of the PssSigner, and its
        // size is passed as well. The signature bytes to check come from sharedHolder.extra.
        Digest2 digest = Provider3.K0(MiscUtils.hashAlgorithmFromCode(i));
        PssSigner pssSigner = new PssSigner(new ValueHolder3(29, false), new DigestAdapter(digest), digest, digest, digest.getDigestSize(), (byte) -68);
        pssSigner.init(false, (FlaggedOption) this.d);
        pssSigner.update(bArr, 0, bArr.length);
        return pssSigner.verifySignature((byte[]) sharedHolder.extra);
    }
}
