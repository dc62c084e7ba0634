package unnamed;

/** The owner side of a disposable effect (SwitchLambda case 9). */
public interface EffectOwner {
}
