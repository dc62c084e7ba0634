package unnamed;

/** Compose's ValueHolder (R8 name): where a composition local's current value comes from. */
public abstract class ValueSourceBase {
}
