/*
 * Unsupported-operation error that carries the absent Feature and builds its message from it on
 * each call.
 */
package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException
{
    public final Feature dependency;

    public MissingDependencyException(Feature dependency)
    {
        this.dependency = dependency;
    }

    @Override
    public final String getMessage()
    {
        return "Missing " + this.dependency;
    }
}
