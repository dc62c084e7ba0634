package unnamed;

/** A set of observers. */
public interface ObserverContract {
}
