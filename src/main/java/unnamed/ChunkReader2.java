/*
 * Reads a chunk's bytes for a given header, and exposes a header and a total length.
 */
package unnamed;

public interface ChunkReader2 {
    ChunkHeader getHeader();

    long getLength();

    byte[] readChunk(ChunkHeader chunk);
}
