package unnamed;

import ch.valtevia.player.MainActivity;

/** Applies an {@link ActivityOption} to the activity. */
public final class ActivityOptions {
    public static void apply(MainActivity activity, ActivityOption option) {
        option.applyTo(activity);
    }
}
