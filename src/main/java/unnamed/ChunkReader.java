/*
 * Contract for reading a byte chunk of a size the caller chooses.
 */
package unnamed;

public interface ChunkReader {
    byte[] readChunk(int size);
}
