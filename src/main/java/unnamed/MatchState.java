package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Where "<programme" starts in an XMLTV source, found while TaggedInputStream reads it. */
public final class MatchState {
    public static final byte[] pattern = "<programme".getBytes(StandardCharsets.UTF_8);
    /** Source positions of the matches, increasing. */
    public final ArrayList matches = new ArrayList();
    /** Source bytes up to here have been scanned. */
    public int limit;
    /** The last scanned bytes, for a match split across reads. */
    public byte[] tail = new byte[0];
}
