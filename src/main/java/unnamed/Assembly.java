package unnamed;

/** An object built from its services, settings, policy, dependency and a provider. */
public final class Assembly {
    public final CryptoServices services;
    public final CacheSettings settings;
    public final Policy policy;
    public final Dependency dependency;
    public final InstanceProvider provider;

    public Assembly(CryptoServices services, CacheSettings settings, Policy policy, Dependency dependency,
            InstanceProvider provider) {
        this.services = services;
        this.settings = settings;
        this.policy = policy;
        this.dependency = dependency;
        this.provider = provider;
    }
}
