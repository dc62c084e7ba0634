package unnamed;

import java.io.File;

/** The disk cache's directory (okio's Path in Coil; R8 name). */
public final class CacheDir {
    public static final String DIR_NAME = "image_cache";

    private final File file;

    public CacheDir(File file) {
        this.file = file;
    }

    public File toFile() {
        return file;
    }
}
