package unnamed;

/** A curve that maps a value, a delta and a limit to an eased value. */
public interface Easing {
    float ease(float value, float delta, float limit);
}
