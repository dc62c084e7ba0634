package unnamed;

/** The key of the settings defaults. */
public final class SettingsDefaultsKey {
    public static final SettingsDefaultsKey INSTANCE = new SettingsDefaultsKey();

    private SettingsDefaultsKey() {}
}
