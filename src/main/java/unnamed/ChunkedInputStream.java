package unnamed;

import java.io.InputStream;

/** BouncyCastle's IndefiniteLengthInputStream (R8 name): an ASN.1 stream ending at an end-of-contents mark. */
public abstract class ChunkedInputStream extends InputStream {
    /** Whether the end-of-contents mark ends the stream. */
    public boolean done;

    /** Checks for the end-of-contents mark once done is set. */
    public abstract void finish();
}
