package unnamed;

/** The scrollable's settings (R8 name) SwitchedLambda's case-18 constructor takes and does not keep; no members are called. */
public abstract class ScrollSettings {
}
