/*
 * Per-instance raw HashMap, initially empty, beside one shared static companion.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryHolder {
    public static final RegistryCompanion Companion = new RegistryCompanion();
    public final HashMap entries = new HashMap();
}
