package unnamed;

import org.bouncycastle.pqc.crypto.xmss.XMSSParameters;

/**
 * XMSS parameters (R8 name) that the XMSS state and key copies are built on: bcprov's XMSSParameters,
 * with its values under the BDS key copy's field names.
 */
public class HashParams {
    public final XMSSParameters xmss;
    /** The tree digest's name. */
    public final String f;
    /** The tree digest's size in bytes. */
    public final int g;
    /** The tree height. */
    public final int b;
    /** BDS's k (retained nodes). */
    public final int c;
    /** The tree digest's OID. */
    public final Digest d;
    /** The tree digest's name and size as the XMSS^MT key pair generator reads them. */
    public final String algorithmName;
    public final int digestSize;

    public HashParams(int height, org.bouncycastle.crypto.Digest treeDigest) {
        this.xmss = new XMSSParameters(height, treeDigest);
        this.f = (String) XmssInternals.call(xmss, "getTreeDigest");
        this.g = xmss.getTreeDigestSize();
        this.b = height;
        this.c = (Integer) XmssInternals.call(xmss, "getK");
        this.d = new Digest(xmss.getTreeDigestOID().getId());
        this.algorithmName = f;
        this.digestSize = g;
    }

    /** The one-time signature scheme (WOTS+) of these parameters. */
    public HashFunction a() {
        return new WotsHashFunction(XmssInternals.call(xmss, "getWOTSPlus"));
    }

    public WotsHashFunction hashFunction() {
        return (WotsHashFunction) a();
    }
}
