/*
 * Walks one directory level. The first nextFile call returns the starting file itself; later calls
 * return its direct children one at a time, and null marks the end.
 */
package unnamed;

import java.io.File;

public final class ChildFileIterator extends FileCursor {
    public File[] children;
    public int index;
    public boolean started;

    public ChildFileIterator(File file) {
        super(file);
    }

    @Override
    public final File nextFile() {
        boolean z = this.started;
        File file = this.file;
        if (!z) {
            this.started = true;
            return file;
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.index >= fileArr.length) {
            return null;
        }
        // listFiles runs once, on the second call. A null result (not a directory, or an I/O
        // failure) or an empty one ends the walk at once.
        if (fileArr == null) {
            fileArr = file.listFiles();
            this.children = fileArr;
            if (fileArr == null || fileArr.length == 0) {
                return null;
            }
        }
        fileArr.getClass();
        int i = this.index;
        this.index = i + 1;
        return fileArr[i];
    }
}
