package unnamed;

/** A waiter registered in a ListenerSet (R8 name; SwitchedLambda case 22 removes it); no members are called. */
public abstract class WaiterEntry {
}
