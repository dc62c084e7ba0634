/*
 * Singleton holder whose instances all compare equal and share one constant hash. It lazily
 * creates one Paint2 bound to itself and reuses it on later calls. Class initialization builds
 * INSTANCE first and only then runs the static Modular and DivisionUtil calls.
 */
package unnamed;

public final class ExtensionHolder {

    public Paint2 cache;
    public static final ExtensionHolder INSTANCE = new ExtensionHolder();

    static {
        // Runs once per class load, after INSTANCE has already been constructed, since the static
        // field is declared before this block.
        Modular.requireAll(0, 1, 2, 3, 4);
        DivisionUtil.init(5);
    }

    public final Paint2 getCache() {
        Paint2 cache = this.cache;
        if (cache == null) {
            // The cache is filled on first use and returned unchanged after that; this method does
            // no locking.
            this.cache = cache = new Paint2(this);
        }

        return cache;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && ExtensionHolder.class == other.getClass()) {
                ExtensionHolder that = (ExtensionHolder) other;
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The fixed hash matches equals, which treats any two instances of this exact class as
        // equal.
        return -2092275855;
    }

}
