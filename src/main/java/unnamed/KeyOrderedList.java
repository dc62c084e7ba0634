/*
 * Keeps a list in the order of DEFAULT_POLICY, which compares elements by the key KeyExtractor
 * kind 1 gives each under BaseOrdering; the constructor stores BuilderFactory's sorted copy of the
 * given list.
 */
package unnamed;

import java.util.List;

public final class KeyOrderedList {
    public static final KeyedOrdering DEFAULT_POLICY;
    public final BatchResult policy;

    static {
        BaseOrdering baseOrdering = BaseOrdering.INSTANCE;
        KeyExtractor keyExtractor = new KeyExtractor(1);
        // Each comparison applies the extractor to both elements, then compares the two keys with
        // BaseOrdering.
        DEFAULT_POLICY = new KeyedOrdering(keyExtractor, baseOrdering);
        Defaults6 defaults6 = BuilderFactory.defaults;
        new KeyOrderedList(BatchResult.EMPTY);
        DivisionUtil.encodeInt(0);
        DivisionUtil.encodeInt(1);
    }

    public KeyOrderedList(List list) {
        this.policy = BuilderFactory.sortedCopy(DEFAULT_POLICY, list);
    }
}
