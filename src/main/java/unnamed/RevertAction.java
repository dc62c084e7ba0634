package unnamed;

/** What the button of a hint over the picture does (Hint.revert). */
public abstract class RevertAction {
}
