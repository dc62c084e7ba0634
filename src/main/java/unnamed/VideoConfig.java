package unnamed;

/** A media3 metadata entry (Metadata.Entry): the mp4 smta, alternate-group and labelled entries. */
public interface VideoConfig {
}
