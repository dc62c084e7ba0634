package unnamed;

/** The skip-silence event (media3 EVENT_SKIP_SILENCE_ENABLED_CHANGED): tells a Player.Listener the new flag. */
public final class VisibilityEvent implements Binder2 {
    public final boolean enabled;

    public VisibilityEvent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void bind(Object listener) {
        ((Row) listener).onSkipSilenceEnabledChanged(this.enabled);
    }
}
