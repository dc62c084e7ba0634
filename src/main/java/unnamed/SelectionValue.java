package unnamed;

/** A state's selected value, as StateAction2's default case reads it back. */
public interface SelectionValue {
}
