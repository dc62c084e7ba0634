package unnamed;

public final class StateHolder extends ComposableNode implements ObjectTransform {

    public BiasAlignment state;

    /**
     * Returns this node itself whatever object is passed in.
     */
    @Override
    public final Object transform(Object o) {
        return this;
    }
}
