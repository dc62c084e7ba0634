package unnamed;

import javax.net.ssl.SSLSession;

/** bctls's session import (R8 name): a plain session's protocol; it has no protocol lists. */
public final class m45 {
    private m45() {
    }

    public static st a(SSLSession session) {
        return new st() {
            @Override
            public String getProtocol() {
                return session.getProtocol();
            }

            @Override
            public String[] b() {
                return null;
            }

            @Override
            public String[] d() {
                return null;
            }
        };
    }
}
