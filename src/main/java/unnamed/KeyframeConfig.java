package unnamed;

/** Compose's KeyframesSpec.KeyframesSpecConfig: the keyframes' duration (300 ms unless set, as in Compose). */
public class KeyframeConfig {
    public int durationMillis = 300;
}
