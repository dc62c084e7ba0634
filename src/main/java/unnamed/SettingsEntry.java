package unnamed;

/** Compose's AnimationSpec (R8 name): vectorize, as FrameTimingSource overrides it. */
public interface SettingsEntry {
    ZoneSelector createAdapter(TransitionSpec transitionSpec);
}
