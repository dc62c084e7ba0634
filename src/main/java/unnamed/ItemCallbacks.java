package unnamed;

/** The callbacks of a list's items (SwitchLambda case 16). */
public interface ItemCallbacks {
}
