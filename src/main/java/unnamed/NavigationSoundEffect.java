package unnamed;

/** The compose view's navigation sound (playNavigationSoundEffect): played for a direction, quieter on key repeat. */
public interface NavigationSoundEffect {
    void play(FocusDirection direction, boolean repeat);
}
