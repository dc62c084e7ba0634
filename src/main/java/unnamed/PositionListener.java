package unnamed;

/**
 * Extends Transformable with one callback that takes a long named durationMs.
 */
public interface PositionListener extends Transformable {
    void onPosition(long durationMs);
}
