package unnamed;

import java.io.IOException;
import java.util.List;

/** okio FileSystem (R8 name): g lists a directory, h reads a path's metadata, d deletes a path. */
public abstract class co1 {
    public abstract List g(d34 dir) throws IOException;

    public abstract FileMetadata h(d34 path) throws IOException;

    public abstract void d(d34 path) throws IOException;
}
