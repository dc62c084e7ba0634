package unnamed;

import java.util.Arrays;

/** play-services' certificate holder under its R8 name: equal when the certificate bytes are. */
public abstract class k77 {
    abstract byte[] bytes();

    @Override
    public boolean equals(Object other) {
        return other instanceof k77 && Arrays.equals(bytes(), ((k77) other).bytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes());
    }
}
