package unnamed;

/** A Compose class under its R8 name that ComposeLibraryCopies only passes on; its members are not in the tree. */
public final class a76 {

    /** LegacyTextFieldState's keyboard action runner's holder, as the key commands read it (TaskLambda kind 26). */
    public kp0 x;
}
