package unnamed;

/** Whether client authentication is considered at all (R8 name); DISABLED skips the credential choice. */
public enum FilterMode {
    DISABLED,
    ENABLED
}
