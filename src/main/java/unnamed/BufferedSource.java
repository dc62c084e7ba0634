/*
 * Declares a byte source that exposes its own Buffer and is also a ReadableByteChannel, with reads
 * of fixed-width integers, byte strings, UTF-8 text and lines, plus skip, require, request and
 * Options-based select.
 */
package unnamed;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends Source, ReadableByteChannel {
   Buffer buffer();

   byte readByte();

   ByteString readByteString(long byteCount);

   long readLong();

   void require(long byteCount);

   boolean request(long byteCount);

   int readInt();

   short readShort();

   void skip(long byteCount);

   String readUtf8(long byteCount) throws EOFException;

   long select(Options options);

   String readUtf8Line() throws EOFException;
}
