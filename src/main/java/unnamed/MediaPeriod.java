package unnamed;

/** media3 MediaPeriod, as MediaSourceBase creates and releases it (no members are called). */
public interface MediaPeriod {
}
