package unnamed;

/** A font-scale converter: sp to dp and back. */
public interface FloatTransform {
    float apply(float value);

    float inverse(float value);
}
