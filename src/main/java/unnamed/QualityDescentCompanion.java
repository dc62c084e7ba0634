package unnamed;

/** QualityDescentCalculation's companion. */
public final class QualityDescentCompanion {
}
