package unnamed;

import javax.net.ssl.SSLParameters;

/**
 * bctls's SSLParametersUtil (R8 name) as the negotiation copy calls it: parameters read from a
 * plain socket or engine carry the default local parameters (ri4.K1).
 */
public final class l45 {
    private l45() {
    }

    public static zt c(SSLParameters parameters) {
        return new zt(ri4.K1);
    }

    /** The provider engine's own parameters. */
    public static zt a(Object parameters) {
        return parameters instanceof zt ? (zt) parameters : new zt(ri4.K1);
    }
}
