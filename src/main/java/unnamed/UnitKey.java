/*
 * Stateless key type with one shared instance, where every UnitKey equals every other and all
 * share the fixed hash 29791.
 */
package unnamed;

public final class UnitKey {
    public static final UnitKey INSTANCE = new UnitKey();

    static {
        DivisionUtil.encodeIndex(1);
        DivisionUtil.encodeIndex(2);
        DivisionUtil.encodeIndex(3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires exactly this class, so null and every other type compare unequal.
        if (obj == null || UnitKey.class != obj.getClass()) {
            return false;
        }
        UnitKey unitKey = (UnitKey) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
