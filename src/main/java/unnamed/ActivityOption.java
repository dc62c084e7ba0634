package unnamed;

import ch.valtevia.player.MainActivity;

/** An option the activity applies to itself (SwitchLambda cases 1 and 27). */
public interface ActivityOption {
    void applyTo(MainActivity activity);
}
