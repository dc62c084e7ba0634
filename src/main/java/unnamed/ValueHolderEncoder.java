package unnamed;

/**
 * datatransport's GlobalMetrics encoder, which ServiceRegistry registers for `ValueHolder2`: an R8 lambda class whose body is
 * not in the tree (GlobalMetrics's fields are not either).
 */
public final class ValueHolderEncoder implements ObjectEncoder {
    public static final ValueHolderEncoder INSTANCE = new ValueHolderEncoder();

    @Override
    public final void encode(Object value, Object context) {
        throw new UnsupportedOperationException("ValueHolderEncoder: datatransport's GlobalMetrics encoder is not in the tree");
    }
}
