package unnamed;

/** A delivered event, as ListenerWrapper hands it on (no members are called). */
public abstract class Delivery {
}
