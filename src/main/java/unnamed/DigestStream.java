package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/** bctls's TeeInputStream (R8 name): what is read from the input is also written to the buffer. */
public final class DigestStream extends org.bouncycastle.util.io.TeeInputStream {
    public DigestStream(InputStream input, OutputStream buffer) {
        super(input, buffer);
    }
}
