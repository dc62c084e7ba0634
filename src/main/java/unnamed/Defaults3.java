package unnamed;

public abstract class Defaults3 {
    /**
     * Always 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure ColorDefaults is initialized.
        int unset = ColorDefaults.UNSET;
    }
}
