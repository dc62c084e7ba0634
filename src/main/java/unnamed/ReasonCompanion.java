package unnamed;

/** Companion of StreamHealthEvent; the code calls no member of it. */
public final class ReasonCompanion {
}
