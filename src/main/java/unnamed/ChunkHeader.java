package unnamed;

/** The header of a chunk that a ChunkReader2 reads. */
public interface ChunkHeader {
}
