/*
 * Reads a fixed start and count range from an Mgf1Generator when asked, and reads it again on each
 * call.
 */
package unnamed;

import java.io.IOException;

public class RangeReader implements AsnEncodable, DeferredParser {

    public final int count;
    public final Mgf1Generator reader;
    public final int start;

    public RangeReader(int start, int count, Mgf1Generator reader) {
        this.start = start;
        this.count = count;
        this.reader = reader;
    }

    @Override
    public final Measurable toAsn1Object() {
        try {
            return read();
        } catch (IOException e) {
            // An IOException becomes an unchecked DecodeException that carries only its message.
            throw new DecodeException(e.getMessage());
        }
    }

    @Override
    public Measurable read() throws IOException {
        return this.reader.readRange(this.start, this.count);
    }
}
