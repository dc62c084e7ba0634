/*
 * Holds one shared IntStore built with 0; create returns fresh ones.
 */
package unnamed;

public abstract class Defaults4 {
    public static final IntStore DEFAULT_INSTANCE = new IntStore(0);

    public static final IntStore create() {
        return new IntStore();
    }
}
