package unnamed;

/** Compose's PressInteraction.Cancel as the clickable node emits it: ends the press it names. */
public final class PressCancelEvent implements UserInteraction {
    public final PressEvent press;

    public PressCancelEvent(PressEvent press) {
        this.press = press;
    }
}
