package unnamed;

import java.net.InetAddress;

/** Checks on host strings, used by the relay connection before and after DNS. */
public final class DnsResolverCompanion {
    /** A dotted IPv4 address or an IPv6 literal (brackets allowed); no name. */
    public static boolean isIpLiteral(String host) {
        String h = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
        return h.matches("\\d{1,3}(\\.\\d{1,3}){3}") || (h.contains(":") && h.matches("[0-9A-Fa-f:.%a-zA-Z]+"));
    }

    /** An IP literal that names one host (not the wildcard address). */
    public static boolean isUsableAddress(String address) {
        if (!isIpLiteral(address)) {
            return false;
        }
        try {
            return !InetAddress.getByName(address).isAnyLocalAddress();
        } catch (Exception e) {
            return false;
        }
    }
}
