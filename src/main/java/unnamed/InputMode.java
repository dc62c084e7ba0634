package unnamed;

/** Compose's HandleState (the text field's handles) under the R8 name ModeProvider gives it. */
public enum InputMode {
    None,
    Selection,
    Cursor
}
