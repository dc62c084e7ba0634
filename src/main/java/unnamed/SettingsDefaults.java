/*
 * Publishes the SettingsDefaultsKey singleton as the shared DEFAULT.
 */
package unnamed;

public interface SettingsDefaults {
    public static final SettingsDefaultsKey DEFAULT = SettingsDefaultsKey.INSTANCE;
}
