package unnamed;

/**
 * media3 ListenerSet.Event: delivers one event to a listener. The copies implement it under two
 * names (bind, accept); each hands on to the other.
 */
public interface Binder2 {
    default void bind(Object listener) {
        accept(listener);
    }

    default void accept(Object listener) {
        bind(listener);
    }
}
