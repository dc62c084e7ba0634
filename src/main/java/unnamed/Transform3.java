package unnamed;

import com.google.common.base.Predicate;

import java.util.Map;

/** The null-key filters of the map view that hides a null key (NullSafeMap): kind 0 tests an entry's key, 1 a key. */
public final class Transform3 implements Predicate {
    public final int kind;

    public Transform3(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean apply(Object input) {
        return (kind == 0 ? ((Map.Entry) input).getKey() : input) != null;
    }
}
