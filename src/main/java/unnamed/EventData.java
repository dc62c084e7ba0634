package unnamed;

/** The event BaseTransform.onEvent receives (its default does nothing, so no members are called). */
public abstract class EventData {
}
