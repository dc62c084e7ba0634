package unnamed;

/** TimingConfig's companion. */
public final class TimingConfigCompanion {}
