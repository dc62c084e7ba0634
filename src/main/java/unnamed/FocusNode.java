package unnamed;

/**
 * A focus target under its R8 name, as the focus order (OrderComparator kind 0) sorts them: the
 * FocusModifier it is attached through, null while it has none.
 */
public interface FocusNode {
    FocusModifier modifier();
}
