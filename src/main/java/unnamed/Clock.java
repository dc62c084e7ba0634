package unnamed;

/**
 * A Presenter's clock under its R8 name (DispatchingFunction kind 25): its start, the time it is
 * anchored at, an override, its easing curve and the delay the tick computes from it.
 */
public class Clock {
    public long start;
    public long anchor;
    public Object override;
    public Curve curve;
    public long delay;

    /** The clock's easing curve: its value at a fraction. */
    public interface Curve {
        double valueAt(float fraction);
    }
}
