package unnamed;

/** The scope SegmentTripleWriter's content lambda is invoked in (no members called). */
public interface Frame {
}
