package unnamed;

public final class ConfigHolder {
    public HandleHolder persistentSnapshot;
    /**
     * Always Defaults.value as read when the holder is built; only the snapshot can be replaced.
     */
    public final FallbackValue defaultValue;

    /** ConfigNodeElement's node starts with a holder that has no snapshot yet. */
    public ConfigHolder() {
        this(null);
    }

    public ConfigHolder(HandleHolder handleReference) {
        FallbackValue fallbackValue = Defaults.value;
        this.persistentSnapshot = handleReference;
        this.defaultValue = fallbackValue;
    }
}
