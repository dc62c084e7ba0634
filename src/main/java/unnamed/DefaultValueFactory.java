/*
 * Produces an initial value for the numeric kind set at construction. Most kinds wrap false, an
 * empty string or null with ByteUtils.stateOf. Others return vh6.a, a new PlaybackContext, a plain
 * Boolean or null, and kind 26 builds a set of labels.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

// Supplies a default value for each kind.
public final class DefaultValueFactory implements ActionCompletion {
    /**
     * Not range-checked: 18, negative values and anything above 28 fall through to
     * Styles.DEFAULT_STYLE.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PlaybackContext(0);
            case 1:
                return vh6.a;
            case 2:
                return ByteUtils.stateOf(false);
            case 3:
                return ByteUtils.stateOf(false);
            case 4:
                return ByteUtils.stateOf(false);
            case 5:
                return ByteUtils.stateOf(false);
            case 6:
                return ByteUtils.stateOf("");
            case 7:
                return ByteUtils.stateOf(null);
            case 8:
                return ByteUtils.stateOf(null);
            case 9:
                // Unlike kinds 8 and 10, this returns a bare boxed false rather than a
                // ByteUtils.stateOf holder.
                return false;
            case 10:
                return ByteUtils.stateOf(false);
            case 11:
                return vh6.a;
            case 12:
                return ByteUtils.stateOf("");
            case 13:
                return ByteUtils.stateOf(false);
            case 14:
                // The only kind whose initial state is an enum constant.
                return ByteUtils.stateOf(ProductIdEntry.Yearly);
            case 15:
                return ByteUtils.stateOf(false);
            case 16:
                return ByteUtils.stateOf(false);
            case 17:
                return vh6.a;
            case 19:
                return null;
            case 20:
                return ByteUtils.stateOf(null);
            case 21:
                // Starts with the fixed string "Alle", unlike kinds 6, 12 and 25, which start
                // empty.
                return ByteUtils.stateOf("Alle");
            case 22:
                return ByteUtils.stateOf(null);
            case 23:
                return ByteUtils.stateOf(false);
            case 24:
                return ByteUtils.stateOf(false);
            case 25:
                return ByteUtils.stateOf("");
            case 26:
                // DefaultCategories.names must hold Strings. Each call collects a new HashSet of their
                // labels, so duplicate labels collapse and order is not kept.
                Iterable keys = (Iterable) DefaultCategories.names;
                Collection labels = new HashSet();
                Iterator it = keys.iterator();
                while (it.hasNext()) {
                    // Each name is mapped through Categories.labelFor. A non-String element fails
                    // the cast with ClassCastException.
                    labels.add(Categories.labelFor((String) it.next()));
                }
                return labels;
            case 27:
                return null;
            case 28:
                return null;
            default:
                return Styles.DEFAULT_STYLE;
        }
    }

    public DefaultValueFactory(int i) {
        this.kind = i;
    }
}
