package unnamed;

/** A TwoWayConverter's way from a vector to the value (TransitionSpec.fromVector); map is apply. */
public interface ValueMapper extends Transform {
    default Object map(Object vector) {
        return apply(vector);
    }
}
