package unnamed;

/** Compose's FocusState: whether the element is focused. */
public interface FocusInfo {
    boolean isFocused();
}
