package unnamed;

/** Compose's FocusEventModifierNode under its R8 name: onFocusEvent (a0). */
public interface nr1 {
    void a0(os1 focusState);
}
