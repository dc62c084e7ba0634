/*
 * Byte sink that is also a writable NIO channel; each write method returns a BufferedSink,
 * allowing chained calls.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends ByteSink, WritableByteChannel {
   BufferedSink writeUtf8(String string);

   BufferedSink writeByteString(ByteString byteString);

   @Override
   void flush();

   BufferedSink write(byte[] source);

   BufferedSink writeByte(int b);

   BufferedSink writeInt(int i);

   BufferedSink writeShort(int s);
}
