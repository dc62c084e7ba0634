package unnamed;

/** SmoothingSettings' companion. */
public final class SmoothingSettingsFactory {
}
