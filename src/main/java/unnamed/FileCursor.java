package unnamed;

import java.io.File;

/** kotlin.io's FileTreeWalk step: walks from a file, handing out the next one or null. */
public abstract class FileCursor {
    public final File file;

    public FileCursor(File file) {
        this.file = file;
    }

    public abstract File nextFile();
}
