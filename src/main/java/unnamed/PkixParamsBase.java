/*
 * Abstract PKIXParameters subclass whose constructor hands a null trust-anchor set to the
 * superclass.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.util.Set;

public abstract class PkixParamsBase extends PKIXParameters {
    protected PkixParamsBase() throws InvalidAlgorithmParameterException {
        super((Set<TrustAnchor>) null);
    }
}
