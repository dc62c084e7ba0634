/*
 * Settings entry whose adapter is a TimingSourceAdapter wrapping itself. Implementors supply two
 * interpolation functions and a lookup that turns three floats into a time.
 */
package unnamed;

public interface FrameTimingSource extends SettingsEntry {
    @Override
    default ZoneSelector createAdapter(TransitionSpec transitionSpec) {
        return new TimingSourceAdapter(this);
    }

    float interpolateA(long j, float f, float f2, float f3);

    float interpolateB(long j, float f, float f2, float f3);

    long getTimeFor(float fromScale, float toScale, float startTime);

    /**
     * Looks up the time for the three inputs, then passes that time, together with the same
     * inputs, to interpolateB.
     */
    default float getInterpolatedTime(float f, float f2, float f3) {
        return interpolateB(getTimeFor(f, f2, f3), f, f2, f3);
    }
}
