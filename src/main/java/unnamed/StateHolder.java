package unnamed;

public final class StateHolder extends ComposableNode implements ObjectTransform {

    public BiasAlignment state;

    /**
     * R8 merged bctls's JSSE handshake state here too (ContextWrapper2's credential choice): peer holds the peer's
     * side (a StateHolder) with its signature schemes and certificate signature schemes (AtomicReferences to lists
     * of SchemeInfo) and the locally supported schemes (a List).
     */
    public Object peer;
    public Object signatureSchemes;
    public Object certSignatureSchemes;
    public Object supportedSchemes;

    /**
     * Returns this node itself whatever object is passed in.
     */
    @Override
    public final Object transform(Object o) {
        return this;
    }
}
