/*
 * Supplies one shared FixedFrameTiming, built with 1.0f and 1500.0f, for every requested window
 * size.
 */
package unnamed;

public final class ConstantSpeedProvider implements FrameTimingProvider {
    public static final ConstantSpeedProvider INSTANCE = new ConstantSpeedProvider();

    public static final FixedFrameTiming CONSTANT_SPEED = new FixedFrameTiming(1.0f, 1500.0f);

    @Override
    public final FrameTimingSource get(int windowSize) {
        return CONSTANT_SPEED;
    }
}
