package unnamed;

/** Compose SecureFlagPolicy: whether a popup or dialog window sets FLAG_SECURE. */
public enum FlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
