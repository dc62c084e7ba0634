package unnamed;

/** Compose's Path (R8 name) as the outline draws (SwitchedLambda cases 11, 12) hand it on; no members of its own are called. */
public abstract class ShapePath {
}
