package unnamed;

/** The target side of a disposable effect (SwitchLambda case 9). */
public interface EffectTarget {
}
