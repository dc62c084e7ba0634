package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * R8 merged several classes under this name (OkHttp's platform helpers, Coil's cache opener and
 * others, whose members are not written yet); here, a lambda class of the digest factory copy
 * (kind picks the digest it clones), which the factory only builds: its body is not in the tree.
 * Its statics are OkHttp's Platform helpers the Android ALPN socket adapter copy calls.
 */
public class ProtocolUtils {
    public final int kind;

    public ProtocolUtils(int kind) {
        this.kind = kind;
    }

    /** media3's MediaItem.DrmConfiguration.Builder, which TimelineWindow makes and never reads: no kind. */
    public ProtocolUtils() {
        this.kind = -1;
    }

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

    /** Coil's cache opener: the disk cache's directory (okio's Path, here a CacheDir). */
    public static CacheDir openCache(java.io.File dir) {
        return new CacheDir(dir);
    }
}
