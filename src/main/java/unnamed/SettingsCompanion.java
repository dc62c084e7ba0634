package unnamed;

/** BackoffSettings' companion. */
public final class SettingsCompanion {
}
