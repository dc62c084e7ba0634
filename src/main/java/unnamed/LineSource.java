package unnamed;

/** okio's BufferedSource as Coil's cache response reads it: one UTF-8 line at a time. */
public interface LineSource {
    /** The next line without its line break; throws when none ends within limit bytes. */
    String readLineStrict(long limit);
}
