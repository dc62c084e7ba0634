/*
 * Pairs the private flag, handed to FlaggedOption, with the domain parameters that equality and
 * hashing depend on.
 */
package unnamed;

/** BouncyCastle's DHKeyParameters (R8 name): a private or public key over its domain parameters. */
public abstract class KeyParameterBase extends FlaggedOption {
    public final DomainParams params;

    public KeyParameterBase(boolean isPrivate, DomainParams params) {
        super(isPrivate);
        this.params = params;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof KeyParameterBase)) {
            return false;
        }
        KeyParameterBase other = (KeyParameterBase) obj;
        // Only the domain parameters are compared, and two null parameter sets count as equal.
        return params == null ? other.params == null : params.equals(other.params);
    }

    @Override
    public int hashCode() {
        // The inherited enabled flag gives 0 when set and 1 otherwise; null params leave just that
        // value.
        int code = enabled ? 0 : 1;
        return params != null ? code ^ params.hashCode() : code;
    }
}
