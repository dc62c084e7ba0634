package unnamed;

/**
 * A text field's state under its R8 name, as the key handlers (ArgumentedFunction selectors 6 and 20) read
 * it: its handle mode and the back handler the centre key runs.
 */
public abstract class ModeProvider {
    public BackHandler backHandler;

    public abstract InputMode getMode();
}
