package unnamed;

import java.io.IOException;

/** OkHttp's DiskLruCache as BackgroundWork's journal clean-up (label 1) reads it: the members it calls. */
public abstract class JournalCache {
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int redundantOpCount;
    public BufferedSinkWrapper journalWriter;

    public abstract void trimToSize() throws IOException;

    public abstract void rebuildJournal() throws IOException;
}
