package unnamed;

/** Holder (R8 name): a packed index value class's constructor (the value kept as given). */
public final class DivisionUtil {
    private DivisionUtil() {}

    public static int encodeIndex(int index) {
        return index;
    }
}
