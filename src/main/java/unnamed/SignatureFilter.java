package unnamed;

import java.util.List;
import java.util.Vector;

/** bctls's algorithm constraints (R8 name): keeps the peer's signature schemes they allow; mode says whether they filter. */
public abstract class SignatureFilter {
    public FilterMode mode;

    /** The schemes of the peer's signature algorithms (SignatureAndHashAlgorithm entries) that are allowed, as SchemeInfos. */
    public abstract List filter(Vector signatureAlgorithms);
}
