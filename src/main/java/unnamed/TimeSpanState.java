package unnamed;

/** A span of the relay's timeline: broken (BrokenTimeSpan) or healed. */
public abstract class TimeSpanState {
}
