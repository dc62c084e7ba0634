package unnamed;

import androidx.media3.exoplayer.SeekParameters;

/** media3's SeekParameters as ExoPlayer.Builder's copy (RuntimeConfig) holds it: the real SeekParameters. */
public final class StrategyHolder {
    public static final StrategyHolder DEFAULT = new StrategyHolder(SeekParameters.DEFAULT);

    public final SeekParameters parameters;

    public StrategyHolder(SeekParameters parameters) {
        this.parameters = parameters;
    }
}
