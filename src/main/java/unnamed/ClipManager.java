package unnamed;

/** The draw context's transform state as TimeWindow kind 12 opens it before mirroring (R8 name). */
public interface ClipManager {
    void begin();
}
