/*
 * BaseStore subclass holding an insertion-ordered map of entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ParamStore extends BaseStore {
    public final LinkedHashMap entries = new LinkedHashMap();
}
