package unnamed;

/**
 * A static table R8 left a read of in the spring spec's constructor (ValueHolder kind 28), a class initialisation;
 * nothing reads its entries.
 */
public final class Tables {
    public static final int[] ENTRIES = new int[0];

    private Tables() {
    }
}
