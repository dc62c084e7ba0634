/*
 * Immutable pair of a string key and a Long value, with value equality and a readable toString.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Preference)) {
                return false;
            }
            Preference preference = (Preference) obj;
            if (this.key.equals(preference.key) && this.value.equals(preference.value)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The key hash times 31 plus the value hash, so key a (hash 97) and value 5 give 3012.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
