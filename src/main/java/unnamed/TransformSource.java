package unnamed;

/** Resolves the Transformable provided under a key. */
public interface TransformSource {
    Transformable resolve(TransformKey key);
}
