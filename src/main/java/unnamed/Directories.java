package unnamed;

import java.io.File;

/** Coil's disk cache directory (R8 name). */
public final class Directories {
    private Directories() {
    }

    /** The image cache folder inside cacheDir. */
    public static File ensureSubdir(File cacheDir) {
        return new File(cacheDir, CacheDir.DIR_NAME);
    }
}
