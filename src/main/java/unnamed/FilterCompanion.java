package unnamed;

/** TsStreamFilter's companion. */
public final class FilterCompanion {}
