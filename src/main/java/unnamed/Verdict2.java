package unnamed;

/** The segmented-source verdict (SourceKindSegmented). */
public final class Verdict2 {}
