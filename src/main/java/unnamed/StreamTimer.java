package unnamed;

/** The timer of a stream state. */
public interface StreamTimer {
}
