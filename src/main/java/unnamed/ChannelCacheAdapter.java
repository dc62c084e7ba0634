/*
 * A ValueLocal that wraps the given Transform in one ComputedValueSource, returns that source from
 * getSource, and makes a ProvidedValueEntry for each params value.
 */
package unnamed;

public final class ChannelCacheAdapter extends ValueLocal {
    public final ComputedValueSource sourceFactory;

    public ChannelCacheAdapter(Transform factory) {
        super(new SharedLambda(25));
        this.sourceFactory = new ComputedValueSource(factory);
    }

    @Override
    public final ProvidedValueEntry create(Object params) {
        // The third argument is true exactly when params is null.
        return new ProvidedValueEntry(this, params, params == null, null, null, true);
    }

    @Override
    public final ValueSourceBase getSource() {
        return this.sourceFactory;
    }
}
