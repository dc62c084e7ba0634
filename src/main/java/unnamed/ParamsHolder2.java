/*
 * Wraps a Secret fixed at construction and hands it back unchanged from getSource.
 */
package unnamed;

public final class ParamsHolder2 implements DataSourceHolder
{
    public final Secret parameters;

    public ParamsHolder2(Secret parameters)
    {
        this.parameters = parameters;
    }

    @Override
    public final Secret getSource()
    {
        return this.parameters;
    }
}
