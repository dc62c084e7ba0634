package unnamed;

/**
 * A list of registered entries (R8 name) as the effects' disposal (SwitchedLambda cases 0, 22) calls it: removes one.
 * Not media3's ListenerSet, which ListenerQueue imports under the same simple name.
 */
public abstract class ListenerSet {
    public abstract boolean remove(Object entry);
}
