package unnamed;

/** A frame found in a frame cache. */
public interface FrameLookup {
}
