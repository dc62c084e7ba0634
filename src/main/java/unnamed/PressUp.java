package unnamed;

/** Compose's PressInteraction.Release under its R8 name: ends the PressDown it names. */
public final class PressUp implements UserInteraction {
    public final PressDown down;

    public PressUp(PressDown down) {
        this.down = down;
    }
}
