package unnamed;

/** An observer registered in a ListenerSet (R8 name; SwitchedLambda case 0 removes it); no members are called. */
public abstract class ObserverEntry {
}
