package unnamed;

/** Wraps a list's current items as the value a list state holds (SwitchLambda case 0). */
public final class ValueConversions {
    /** The items, held as the state's value. */
    public static final class Wrapped {
        public final Object items;

        public Wrapped(Object items) {
            this.items = items;
        }
    }

    public static Object wrap(Object items) {
        return new Wrapped(items);
    }
}
