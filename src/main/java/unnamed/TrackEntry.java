/*
 * Holds one track's properties as a plain mutable record with no logic of its own. Each field
 * keeps its starting value until parsed data overwrites it.
 */
package unnamed;

/** media3's MatroskaExtractor.Track, with the fields the Matroska element parser in ContextWrapper2 sets and reads. */
public final class TrackEntry {
    public String codecId;
    public int number;
    public int type;
    public int sampleDuration;
    public int maxBlockAdditionId;
    public int blockAddIdType;
    public byte[] dolbyVisionConfig;
    public EncryptionData encryption;
    public byte[] codecPrivate;
    public byte[] strippedHeader;
    public int width = -1;
    public int height = -1;
    public int bitDepth = -1;
    public int displayWidth = -1;
    public int displayHeight = -1;
    public int displayUnit;
    public int projectionType = -1;
    public byte[] projectionData;
    public int stereoMode = -1;
    public boolean hasColorInfo;
    public int colorSpace = -1;
    public int colorTransfer = -1;
    public int colorRange = -1;
    public int bitsPerChannel = -1;
    /**
     * A track whose data omits them keeps maxContentLight 1000, maxFrameLight 200, channelCount 1
     * and isDefault true. The size, depth, projection, stereo and colour fields instead start at
     * -1, and delays, flags and arrays start at zero, false or null.
     */
    public int maxContentLight = 1000;
    public int maxFrameLight = 200;
    public int channelCount = 1;
    public long codecDelayNs;
    public long seekPreRollNs;
    public boolean isForced;
    public boolean isDefault = true;
    public TrackOutput output;
}
