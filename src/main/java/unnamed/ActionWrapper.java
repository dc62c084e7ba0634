package unnamed;

/** Compose's AccessibilityAction under its R8 name: its label (a) and action (b). */
public final class ActionWrapper {
    public final String a;
    public final Object b;

    public ActionWrapper(String a, Object b) {
        this.a = a;
        this.b = b;
    }
}
