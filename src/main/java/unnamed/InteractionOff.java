package unnamed;

/** The end (Compose's Unfocus / Exit) of the InteractionOn it names. */
public final class InteractionOff implements UserInteraction {
    public final InteractionOn on;

    public InteractionOff(InteractionOn on) {
        this.on = on;
    }
}
