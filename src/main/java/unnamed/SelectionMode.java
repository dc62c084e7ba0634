package unnamed;

/** Compose text's HandleState for a text field selection (R8 name): a cursor or a range. */
public enum SelectionMode {
    Cursor,
    Selection
}
