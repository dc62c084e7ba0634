/*
 * Declares a reader that returns keyed blocks, or only their headers, given a key, a short offset,
 * KeyParams and a slice of a salt array. It also reports record and payload sizes per file index
 * and header sizes per chunk index, and its flush and release steps may throw ProtocolException2.
 */
package unnamed;

import java.io.IOException;

public interface BlockReader {
   int getRecordSize(int fileIndex);

   int getHeaderSize(int chunkIndex);

   boolean hasMore();

   RawFrame readBlockHeader(long key, short offset, KeyParams params, byte[] salt, int saltOffset, int saltLen) throws IOException;

   DataBlock readBlock(long key, short offset, KeyParams params, byte[] salt, int saltOffset, int saltLen) throws IOException;

   int getPayloadSize(int fileIndex);

   void flush() throws ProtocolException2;

   void release() throws ProtocolException2;
}
