package unnamed;

import java.nio.ByteBuffer;

/** A chunk of encoded data as StreamDecoder reads its header: its type and bytes. */
public final class EncodedChunk {
    public final int type;
    public final ByteBuffer buffer;

    public EncodedChunk(int type, ByteBuffer buffer) {
        this.type = type;
        this.buffer = buffer;
    }
}
