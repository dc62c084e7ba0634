package unnamed;

/** media3 TimestampAdjuster: maps stream timestamps to playback time. */
public interface TimeAdjuster {
}
