package unnamed;

/** The text widget a classifier session is made for: ordinal 0 is an edit text, 1 a text view (BackgroundWork label 4). */
public enum WidgetKind {
    EDIT_TEXT,
    TEXT_VIEW
}
