package unnamed;

/** Compose's FocusOwner as FocusRequestLambda names it (no members called). */
public interface FocusController {
}
