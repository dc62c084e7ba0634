package unnamed;

/** Compose FocusProperties' canFocus, as a getter and a setter. */
public interface FocusProperties {
    boolean isFocusable();

    void setFocusable(boolean focusable);
}
