package unnamed;

/** Compose's TextUnitType equality on packed types (R8 name). */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
