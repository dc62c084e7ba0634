package unnamed;

/** Holds the scope an effect runs in (SwitchLambda case 26). */
public interface ScopeHolder {
}
