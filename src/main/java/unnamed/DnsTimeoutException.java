package unnamed;

import java.net.UnknownHostException;

/** The name of the relay's host was not resolved within the DNS deadline. */
public final class DnsTimeoutException extends UnknownHostException {
    public DnsTimeoutException(String message) {
        super(message);
    }
}
