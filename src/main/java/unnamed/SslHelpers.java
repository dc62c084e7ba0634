package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.function.BiFunction;

/** bctls's JsseUtils (R8 name), as the socket copy calls it. */
public final class SslHelpers {
    /** The provider's read-only empty entry set, which the socket copy reads to have the class initialised. */
    public static final Set entries = Collections.emptySet();

    private SslHelpers() {
    }

    /** The application protocol selector in its adapter, or null for none. */
    public static BaseSslSocket.SelectorAdapter wrapSelector(BiFunction selector) {
        return selector == null ? null : new BaseSslSocket.SelectorAdapter(selector);
    }
}
