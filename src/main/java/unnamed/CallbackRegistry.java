package unnamed;

/** The registry of a player holder's callbacks. */
public interface CallbackRegistry {
}
