package unnamed;

/** An interaction that starts (Compose's Focus / Enter), ended by the InteractionOff naming it. */
public final class InteractionOn implements UserInteraction {
}
