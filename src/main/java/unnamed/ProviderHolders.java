package unnamed;

/** BouncyCastle's CryptoServicesRegistrar current-services slot (R8 name). */
public final class ProviderHolders {
    public static final ThreadLocal<Object> CURRENT = ThreadLocal.withInitial(ProviderHolder::new);

    private ProviderHolders() {
    }
}
