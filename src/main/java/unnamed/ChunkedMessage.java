/*
 * Reads and writes a message made of an int version, an encoded header, an int layout id and a run
 * of byte chunks whose count and size come from the layout. parse accepts an existing message, a
 * DataInputStream, a byte array or any InputStream, and funnels the last two into the
 * DataInputStream path. getEncoded writes the same fields in the same order, so a round trip
 * depends on the layout id resolving back to the same layout. equals and hashCode compare the
 * chunk contents element by element.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * A message of an index, a header, a layout and a number of fixed-size byte
 * chunks, parsed from and encoded to bytes.
 */
public final class ChunkedMessage implements Encodable {
    public final int version;
    public final MessageHeader header;
    public final ChunkLayout layout;
    /** One entry per chunk, each layout.chunkLength bytes long when parsed. */
    public final byte[][] chunks;

    public ChunkedMessage(int version, MessageHeader header,
                          ChunkLayout layout, byte[][] chunks) {
        this.version = version;
        this.header = header;
        this.layout = layout;
        this.chunks = chunks;
    }


    public static ChunkedMessage parse(Object src)
        throws IOException {
        if (src instanceof ChunkedMessage) {
            return (ChunkedMessage) src;
        }
        // DataInputStream is checked before the general InputStream case, so it is read in place
        // instead of being buffered whole first.
        if (src instanceof DataInputStream) {
            final DataInputStream in = (DataInputStream) src;
            final int version = in.readInt();
            MessageHeader header = MessageHeader.parse(src);
            final int layoutId = in.readInt();
            // The chunk sizes are not stored in the bytes; they come only from the layout found
            // under this id.
            ChunkLayout layout = ChunkLayout.byId.get(layoutId);
            final byte[][] chunks = new byte[layout.chunkCount][];
            for (int i = 0; i < chunks.length; i++) {
                // readFully throws EOFException if the input ends early; for example, a layout of
                // 3 chunks of 16 bytes consumes exactly 48 bytes after the layout id.
                in.readFully(chunks[i] = new byte[layout.chunkLength]);
            }
            return new ChunkedMessage(version, header, layout, chunks);
        }
        if (src instanceof byte[]) {
            DataInputStream din = null;
            try {
                // The array is wrapped and parsed through the stream branch, and the stream is
                // closed in finally even if parsing throws.
                din = new DataInputStream(new ByteArrayInputStream((byte[]) src));
                return parse(din);
            } finally {
                if (din != null) {
                    din.close();
                }
            }
        }
        if (src instanceof InputStream) {
            // The whole stream is read into memory and then parsed as a byte array.
            return parse(ByteUtils.readAll((InputStream) src));
        }
        // Null and every unsupported type end up here.
        Preconditions.fail("cannot parse ", src);
        return null;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ChunkedMessage that = (ChunkedMessage) o;

        if (version != that.version) return false;
        if (header != null ? !header.equals(that.header) : that.header != null)
            return false;
        if (layout != null ? !layout.equals(that.layout) : that.layout != null)
            return false;
        return Arrays.deepEquals(chunks, that.chunks);

    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, with deepHashCode matching deepEquals on
        // the chunk arrays.
        int result = version;
        result = 31 * result + (header != null ? header.hashCode() : 0);
        result = 31 * result + (layout != null ? layout.hashCode() : 0);
        result = 31 * result + Arrays.deepHashCode(chunks);
        return result;
    }

    @Override
    public byte[] getEncoded() {
        final ByteSink2 out = new ByteSink2(0);
        out.writeIntRaw(version);
        out.writeBytes(header.getEncoded());
        // Only the layout id is written; parse maps it back through ChunkLayout.byId.
        out.writeIntRaw(layout.id);
        try {
            for (final byte[] chunk : chunks) {
                // Chunks are written raw with no length prefix, so the reader must already know
                // their sizes from the layout.
                out.buffer.write(chunk);
            }
        } catch (Exception e) {
            ErrorUtil.fail(e.getMessage(), e);
            return null;
        }

        return out.buffer.toByteArray();
    }

}
