/*
 * A singleton FocusProperties whose focusability lives in a static Boolean shared by all
 * instances; reading it before any setFocusable call throws the exception built by
 * Modular.illegalState.
 */
package unnamed;

public final class FocusState implements FocusProperties {
    public static Boolean canFocus;
    public static final FocusState INSTANCE = new FocusState();

    @Override
    public final boolean isFocusable() {
        Boolean bool = canFocus;
        if (bool == null) {
            throw Modular.illegalState("canFocus is read before it is written");
        }
        return bool.booleanValue();
    }

    @Override
    public final void setFocusable(boolean focusable) {
        canFocus = Boolean.valueOf(focusable);
    }
}
