package unnamed;

/**
 * Single-method contract mapping one float value to another.
 */
public interface FloatMapper {
    float map(float beta);
}
