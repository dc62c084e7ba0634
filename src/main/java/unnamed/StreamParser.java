package unnamed;

import java.io.IOException;

/** BouncyCastle's ASN1StreamParser (R8 name): reads the next ASN.1 object of a stream. */
public interface StreamParser {
    Measurable readObject() throws IOException;
}
