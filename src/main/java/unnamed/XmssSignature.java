package unnamed;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTPublicKeyParameters;

/** An XMSS^MT public key (R8 name): bcprov's XMSSMTPublicKeyParameters, built from its XmssSigningContext. */
public final class XmssSignature extends Packet {
    public final XMSSMTPublicKeyParameters key;

    public XmssSignature(XmssSigningContext builder) {
        super(builder.params, false);
        this.key = new XMSSMTPublicKeyParameters.Builder(builder.params.xmssmt)
            .withRoot(builder.root).withPublicSeed(builder.publicSeed).build();
    }
}
