/*
 * Pair of IPv4 and IPv6 address lists with list-based equality and hashing; EMPTY is a shared
 * instance built from EmptyLists.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class IpAddresses {
    public static final AddressesCompanion Companion;
    public static final IpAddresses EMPTY;
    public final List ipv4, ipv6;

    static {
        List list;
        AddressesCompanion c = new AddressesCompanion();
        Companion = c;
        // Both fields of EMPTY refer to the same EmptyLists.INSTANCE object.
        EMPTY = new IpAddresses(list = EmptyLists.INSTANCE, list);
    }

    public IpAddresses(List ipv4, List ipv6) {
        this.ipv4 = ipv4;
        this.ipv6 = ipv6;
    }

    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof IpAddresses) {
                IpAddresses other = (IpAddresses) that;
                return this.ipv4.equals(other.ipv4) && this.ipv6.equals(other.ipv6);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination, so swapping the two lists usually changes the
        // hash, in line with the order-sensitive equals.
        return this.ipv4.hashCode() * 31 + this.ipv6.hashCode();
    }

    public final String toString() {
        return "Addresses(ipv4=" + this.ipv4 + ", ipv6=" + this.ipv6 + ")";
    }
}
