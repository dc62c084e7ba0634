package unnamed;

/** A panel of the app's UI that a PanelToggle shows or hides; no member is read. */
public abstract class Panel {
}
