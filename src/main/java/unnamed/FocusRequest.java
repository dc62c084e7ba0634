package unnamed;

/** The hover-icon node's icon (a PointerIcon); no members of its own are called. */
public interface FocusRequest extends FocusRequestBase {
}
