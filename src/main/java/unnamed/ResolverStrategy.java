package unnamed;

/** How a DnsResolver resolves host names. */
public interface ResolverStrategy {
}
