package unnamed;

import java.io.Serializable;

/**
 * bcprov's BDS (R8 name): the XMSS tree traversal state of a private key. The copy reads and sets its index
 * (L1), last usable index (N1) and used flag (M1) as fields; each step hands on to bcprov's BDS and reads
 * them back.
 */
public final class BdsState implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Class<?> BDS = XmssInternals.type("BDS");
    private static final Class<?> WOTS = XmssInternals.type("WOTSPlus");
    private static final Class<?> ADDRESS = XmssInternals.type("OTSHashAddress");

    /** bcprov's BDS (Serializable). */
    public final Object bds;
    public int L1;
    public int N1;
    public boolean M1;
    /** The tree's root, when built from seeds. */
    public XmssNode root;

    /** A state with no tree, at index, whose last index is maxIndex. */
    public BdsState(HashParams params, int maxIndex, int index) {
        this(XmssInternals.create(BDS, new Class<?>[]{params.xmss.getClass(), int.class, int.class}, params.xmss, maxIndex, index));
    }

    /** An uninitialised state over the one-time signature scheme. */
    public BdsState(HashFunction wots, int height, int k, int maxIndex) {
        this(XmssInternals.create(BDS, new Class<?>[]{WOTS, int.class, int.class, int.class}, ((WotsHashFunction) wots).wots, height, k, maxIndex));
    }

    /** A copy of last whose last index is maxIndex. */
    public BdsState(BdsState last, int maxIndex, Digest digest) {
        this(XmssInternals.create(BDS, new Class<?>[]{BDS, int.class, org.bouncycastle.asn1.ASN1ObjectIdentifier.class},
                last.bds, maxIndex, new org.bouncycastle.asn1.ASN1ObjectIdentifier(digest.identifier)));
    }

    /** The state after last, one index on. */
    public BdsState(BdsState last, byte[] publicSeed, byte[] secretKeySeed, Randomizer address) {
        this(XmssInternals.create(BDS, new Class<?>[]{BDS, byte[].class, byte[].class, ADDRESS}, last.pushed().bds, publicSeed, secretKeySeed, address.address));
    }

    /** The tree built from the seeds (BDS's seed constructor), with its root. */
    public BdsState(HashParams params, byte[] publicSeed, byte[] secretKeySeed, Randomizer address) {
        this(XmssInternals.create(BDS, new Class<?>[]{params.xmss.getClass(), byte[].class, byte[].class, ADDRESS}, params.xmss, publicSeed, secretKeySeed, address.address));
        this.root = new XmssNode(((org.bouncycastle.pqc.crypto.xmss.XMSSNode) XmssInternals.call(bds, "getRoot")).getValue());
    }

    private BdsState(Object bds) {
        this.bds = bds;
        read();
    }

    /** Builds the tree from the seeds (BDS.initialize). */
    public void b(byte[] publicSeed, byte[] secretSeed, Randomizer address) {
        pushed();
        XmssInternals.call(bds, "initialize", new Class<?>[]{byte[].class, byte[].class, ADDRESS}, publicSeed, secretSeed, address.address);
        read();
    }

    /** Steps to the next index (BDS.nextAuthenticationPath). */
    public void c(byte[] publicSeed, byte[] secretSeed, Randomizer address) {
        pushed();
        XmssInternals.call(bds, "nextAuthenticationPath", new Class<?>[]{byte[].class, byte[].class, ADDRESS}, publicSeed, secretSeed, address.address);
        read();
    }

    /** Gives the used flag as the copy set it to bcprov's state. */
    private BdsState pushed() {
        XmssInternals.setField(bds, "used", M1);
        return this;
    }

    private void read() {
        L1 = (Integer) XmssInternals.call(bds, "getIndex");
        N1 = (Integer) XmssInternals.call(bds, "getMaxIndex");
        M1 = (Boolean) XmssInternals.call(bds, "isUsed");
    }
}
