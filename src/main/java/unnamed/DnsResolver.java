/*
 * Resolves a host name into separate lists of IPv4 and IPv6 address strings through a swappable
 * strategy. The system strategy calls InetAddress.getAllByName and then makes two passes over the
 * result. One pass keeps the Inet4Address entries and the other the Inet6Address entries, each in
 * lookup order. The no-op strategy and an unknown host both give IpAddresses.EMPTY.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DnsResolver {
    public static final DnsResolverCompanion Companion = new DnsResolverCompanion();
    public static final DnsResolver SYSTEM_RESOLVER;
    /** The resolver a session config starts with: the system's. */
    public static final DnsResolver DEFAULT;
    /**
     * Volatile so that a strategy set on one thread is seen by later resolve calls on another;
     * resolve reads it once into a local.
     */
    public volatile ResolverStrategy strategy;

    static {
        SystemStrategy systemStrategy = SystemStrategy.INSTANCE;
        DnsResolver resolver = new DnsResolver();
        resolver.strategy = systemStrategy;
        SYSTEM_RESOLVER = resolver;
        DEFAULT = resolver;
    }

    public final IpAddresses resolve(String host) {
        ResolverStrategy current = this.strategy;
        if (current.equals(SystemStrategy.INSTANCE)) {
            Companion.getClass();
            Iterable addresses;
            try {
                InetAddress[] allByName = InetAddress.getAllByName(host);
                addresses = ArraysKt.asIterable(allByName);
            } catch (UnknownHostException unused) {
                IpAddresses.Companion.getClass();
                return IpAddresses.EMPTY;
            }
            ArrayList ipv4Addresses = new ArrayList<>();
            for (Object address : addresses) {
                if (address instanceof Inet4Address) {
                    ipv4Addresses.add(address);
                }
            }
            ArrayList ipv4Hosts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ipv4Addresses, 10));
            int ipv4Count = ipv4Addresses.size();
            int ipv6Index = 0;
            int ipv4Index = 0;
            while (ipv4Index < ipv4Count) {
                Object address = ipv4Addresses.get(ipv4Index);
                ipv4Index++;
                ipv4Hosts.add(((Inet4Address) address).getHostAddress());
            }
            ArrayList ipv6Addresses = new ArrayList<>();
            for (Object address : addresses) {
                if (address instanceof Inet6Address) {
                    ipv6Addresses.add(address);
                }
            }
            ArrayList ipv6Hosts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ipv6Addresses, 10));
            int ipv6Count = ipv6Addresses.size();
            while (ipv6Index < ipv6Count) {
                Object address = ipv6Addresses.get(ipv6Index);
                ipv6Index++;
                // For example an address printed as fe80::1%2 is stored as fe80::1, and a string
                // without '%' is kept whole.
                String hostAddress = ((Inet6Address) address).getHostAddress();
                // Drop the scope id suffix.
                ipv6Hosts.add(StringsKt.substringBefore(hostAddress, '%', hostAddress));
            }
            return new IpAddresses(ipv4Hosts, ipv6Hosts);
        }
        if (current.equals(NoopStrategy.INSTANCE)) {
            IpAddresses.Companion.getClass();
            return IpAddresses.EMPTY;
        }
        // A strategy other than the two handled above ends up here; the null return follows only
        // if unreachable returns.
        Preconditions3.unreachable();
        return null;
    }
}
