package unnamed;

/**
 * Sort keys of {@link DisplayModeController}'s mode choice among the display modes whose rate is a
 * 1–5x multiple of the frame rate (smaller key wins). Key 0: how far the mode's rate is from the
 * nearest such multiple, so an exact multiple comes first. Key 1: the refresh rate itself, so among
 * equally exact modes the one closest to the frame rate comes first.
 */
public final class ModeRateSelector implements Transform {
    private final Double frameRate;
    private final int key;

    public ModeRateSelector(Double frameRate, int key) {
        this.frameRate = frameRate;
        this.key = key;
    }

    @Override
    public Object apply(Object mode) {
        double rate = ((DisplayModeEntry) mode).refreshRate;
        if (key != 0) {
            return rate;
        }
        double fps = frameRate.doubleValue();
        double distance = Double.MAX_VALUE;
        for (int i = 1; i < 6; i++) {
            distance = Math.min(distance, Math.abs(rate - (i * fps)));
        }
        return distance;
    }
}
