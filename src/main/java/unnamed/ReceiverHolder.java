package unnamed;

import android.content.BroadcastReceiver;

/**
 * media3's AudioBecomingNoisyManager receiver: when enabled, a noisy-audio broadcast pauses the player
 * (MultiTaskRunnable kind 6).
 */
public abstract class ReceiverHolder extends BroadcastReceiver {
    public Config config;
    public Owner owner;

    public static final class Config {
        public boolean enabled;
    }

    public static final class Owner {
        public Player player;
    }

    /** The player as the receiver pauses it (setPlayWhenReady with a reason). */
    public interface Player {
        void applyState(int reason, boolean playWhenReady);
    }
}
