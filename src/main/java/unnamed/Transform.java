package unnamed;

/**
 * Function object whose apply maps one argument to a result.
 */
public interface Transform extends kotlin.Function {
    Object apply(Object p0);

    /** The same call under the name most copies use. */
    default Object apply2(Object p0) {
        return apply(p0);
    }
}
