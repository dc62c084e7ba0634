package unnamed;

/** One animation from a start to an end value (Compose's TargetBasedAnimation): spec, converter, start, end, start velocity. */
public final class FetchRequest {
    public final id2 spec;
    public final Object converter;
    public final Object initialValue;
    public final Object targetValue;
    public final Object initialVelocity;

    public FetchRequest(id2 spec, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocity = initialVelocity;
    }

    /** The end value under the name Animatable's run reads (Animation.targetValue). */
    public Object getValue() {
        return targetValue;
    }
}
