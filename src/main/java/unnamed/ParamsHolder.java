package unnamed;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;

/**
 * A post-quantum scheme's parameter set (R8 name) that its key generation parameters carry:
 * XMSS^MT's (bcprov's XMSSMTParameters), its total height, layers and one layer's XMSS parameters.
 */
public class ParamsHolder {
    public final XMSSMTParameters xmssmt;
    public final int height;
    public final int layers;
    public final HashParams hashParams;

    public ParamsHolder(int height, int layers, org.bouncycastle.crypto.Digest digest) {
        this.xmssmt = new XMSSMTParameters(height, layers, digest);
        this.height = height;
        this.layers = layers;
        this.hashParams = new HashParams(height / layers, digest);
    }
}
