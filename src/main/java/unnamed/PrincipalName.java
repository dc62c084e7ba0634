package unnamed;

/** BouncyCastle's X509Principal (R8 name): an X.500 name read from its sequence, equal as names. */
public class PrincipalName {
    public final AttributeSet2 name;

    public PrincipalName(ArrayHolder sequence) {
        this.name = AttributeSet2.getInstance(sequence);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrincipalName && name.equals(((PrincipalName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
