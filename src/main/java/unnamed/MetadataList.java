package unnamed;

/** emoji2's MetadataList (the flatbuffer read from the font's meta table), as MetadataRepo holds it. */
public abstract class MetadataList {
}
