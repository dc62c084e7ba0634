package unnamed;

/** Compose's PressInteraction.Cancel under its R8 name: ends the PressDown it names. */
public final class PressCancel implements UserInteraction {
    public final PressDown down;

    public PressCancel(PressDown down) {
        this.down = down;
    }
}
