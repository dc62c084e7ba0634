package unnamed;

/**
 * Function object whose apply maps one argument to a result.
 */
public interface Transform extends kotlin.Function {
    Object apply(Object p0);
}
