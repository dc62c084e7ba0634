package unnamed;

import java.util.ArrayList;

/**
 * Mutable record for one frame's data. Both lists start empty in the constructor, and the boxed
 * Long and Double fields stay null until they are set.
 */
public final class FrameRecord {
    public long byteOffset;
    public double scaleY;
    public final ArrayList entries;
    public BurstInfo format;
    public int flags;
    public Long presentationTime;
    public final ArrayList records;
    public Double duration;
    public double scaleX;

    public FrameRecord() {
        this.entries = new ArrayList();
        this.records = new ArrayList();
    }
}
