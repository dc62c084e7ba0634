package unnamed;

/** How a relay connection ended: aborted, finished, or failed. */
public abstract class RelayOutcome {

    /** TraceCompat's section name: at most 127 characters. */
    public static String traceSectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    /** emoji2's MetadataListReader.read. Declared only: the font's meta-table reader is not in the tree. */
    public static MetadataList readFontMetadata(java.nio.MappedByteBuffer buffer) {
        throw new UnsupportedOperationException("RelayOutcome.readFontMetadata: MetadataListReader is not in the tree");
    }
}
