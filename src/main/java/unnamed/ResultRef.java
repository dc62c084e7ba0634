package unnamed;

/** A mutable float captured by a lambda (kotlin's Ref.FloatRef): the height of the paragraphs already passed. */
public final class ResultRef {
    public float value;
}
