package unnamed;

/** One part of a four-part record. */
public interface RecordPart {
}
