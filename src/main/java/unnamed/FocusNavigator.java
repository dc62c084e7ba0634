package unnamed;

/** Compose's focus owner under its R8 name, as the D-pad handler (ArgumentedFunction selector 20) takes it. */
public interface FocusNavigator {
}
