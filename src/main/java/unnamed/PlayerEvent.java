package unnamed;

/** An event a playback control handles. */
public interface PlayerEvent {
}
