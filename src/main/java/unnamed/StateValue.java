package unnamed;

/** A checkable view's state value (no members of its own are called yet). */
public class StateValue {
}
