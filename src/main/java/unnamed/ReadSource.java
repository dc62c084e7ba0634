package unnamed;

/** What CachingSource answers and its delegate gives: a long read for a target, two packed positions and a mode. */
public interface ReadSource {
    long read(ReadTarget target, long x, ReadMode mode, long end);
}
