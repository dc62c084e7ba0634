package unnamed;

/** Compose's FocusState under its R8 name: b() is hasFocus. */
public interface os1 {
    boolean b();
}
