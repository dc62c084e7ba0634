/*
 * Stateless singleton marker: every Reinitialize equals every other one, hashes to one fixed
 * value, and prints as its name.
 */
package unnamed;

public final class Reinitialize extends BigEndianPack {
    public static final Reinitialize INSTANCE = new Reinitialize();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reinitialize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1399682712;
    }

    @Override
    public final String toString() {
        return "Reinitialize";
    }
}
