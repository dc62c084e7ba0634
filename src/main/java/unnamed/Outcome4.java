package unnamed;

/** The result of aligning a stream's start (StartAlignment). */
public final class Outcome4 {}
