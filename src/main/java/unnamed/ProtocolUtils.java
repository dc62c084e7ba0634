package unnamed;

import java.util.ArrayList;
import java.util.List;

/** OkHttp's Platform helpers the socket adapter copy calls. */
public final class ProtocolUtils {

    // Platform.isAndroid: the VM is Dalvik/ART.
    public static boolean isAndroidEnabled() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    // Platform.alpnProtocolNames: the protocols' names, without http/1.0 (ALPN has no name for it).
    public static List encodeProtocols(List protocols) {
        List names = new ArrayList();
        for (Object protocol : protocols) {
            String name = String.valueOf(protocol);
            if (!name.equals("http/1.0")) {
                names.add(name);
            }
        }
        return names;
    }
}
