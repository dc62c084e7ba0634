package unnamed;

/** appcompat's TwilightManager.TwilightState: the last answer and when to look again. */
public final class TwilightCache {
    public boolean isNight;
    public long nextUpdate;
}
