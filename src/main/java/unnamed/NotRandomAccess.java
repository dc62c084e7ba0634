/*
 * Stateless Container singleton constructed with 0. Every instance compares equal, shares one
 * fixed hash code and prints as NotRandomAccess, so a new instance is interchangeable with
 * INSTANCE.
 */
package unnamed;

public final class NotRandomAccess extends Container {
    public static final NotRandomAccess INSTANCE = new NotRandomAccess();
    public static final NotRandomAccess instance = INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotRandomAccess)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1795419763;
    }

    @Override
    public final String toString() {
        return "NotRandomAccess";
    }

    public NotRandomAccess() {
        super(0);
    }
}
