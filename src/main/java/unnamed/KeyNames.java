package unnamed;

import org.bouncycastle.util.Strings;

/** bcprov's Strings.toLowerCase, the form curve tables are keyed by. */
public final class KeyNames {
    private KeyNames() {
    }

    public static String normalize(String name) {
        return Strings.toLowerCase(name);
    }
}
