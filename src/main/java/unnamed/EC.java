package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The service attributes the EC key-pair generator and key agreement registrations share
 * (Helpers.addEcAlgorithms); bcprov's EC keeps its own copy private.
 */
public final class EC {
    public static final Map<String, String> generalEcAttributes = new HashMap<>();

    static {
        generalEcAttributes.put("SupportedKeyClasses", "java.security.interfaces.ECPublicKey|java.security.interfaces.ECPrivateKey");
        generalEcAttributes.put("SupportedKeyFormats", "PKCS#8|X.509");
    }
}
