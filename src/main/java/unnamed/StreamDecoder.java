/*
 * Decodes 32- or 56-byte keys from a stream, the size chosen by a flag that is set directly or
 * read from a chunk header; the looper constructor leaves the flag false, giving 56-byte keys.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class StreamDecoder implements KeyDecoder {
    public boolean shortKeys;

    public StreamDecoder(ik2 config, EncodedChunk chunk) throws UnsupportedHeaderException {
        int type = chunk.type;
        ByteBuffer buffer = chunk.buffer;
        sv3.g(type == 6 || type == 3);
        // Up to four header bytes are read through a read-only view, so the chunk buffer's
        // position is left unchanged.
        byte[] header = new byte[Math.min(4, buffer.remaining())];
        buffer.asReadOnlyBuffer().get(header);
        NalBitArray bits = new NalBitArray(header, header.length);
        config.getClass();
        // A set first bit selects 56-byte keys; otherwise a clear bit after the two mode bits
        // selects 32-byte keys, and any other header ends in UnsupportedHeaderException.
        if (bits.readBit()) {
            this.shortKeys = false;
            return;
        }
        int mode = bits.readBits(2);
        if (!bits.readBit()) {
            this.shortKeys = true;
            return;
        }
        if (mode != 3 && mode != 0) {
            bits.readBit();
        }
        bits.skipToByteBoundary();
        throw new UnsupportedHeaderException();
    }

    @Override
    public FlaggedOption decode(ByteArrayInputStream stream) throws IOException {
        boolean shortKeys = this.shortKeys;
        // Fills a fresh array of the key length from the stream, then wraps it as a compact
        // 32-byte or fixed 56-byte buffer.
        byte[] keyBytes = new byte[shortKeys ? 32 : 56];
        vl2.i0(stream, keyBytes, 0, keyBytes.length);
        return (FlaggedOption) (shortKeys ? new CompactLengthBuffer(keyBytes, 0) : new FixedLengthBuffer(keyBytes, 0));
    }

    public StreamDecoder(Context context, Looper looper, LooperClient client, int kind) {
        switch (kind) {
            case 4:
                new ContextHandle(context.getApplicationContext(), 12);
                client.attach(looper, null);
                return;
            default:
                new ContextHandle(context.getApplicationContext(), 11);
                client.attach(looper, null);
                return;
        }
    }

    public StreamDecoder(boolean shortKeys) {
        this.shortKeys = shortKeys;
    }
}
