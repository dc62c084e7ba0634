/*
 * The static initializer tests whether an IndexedLambda instance is Serializable and discards the
 * result.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableCheck {
    static {
        boolean serializable = (Object) new IndexedLambda(2) instanceof Serializable;
    }
}
