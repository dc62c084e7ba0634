/*
 * Contract for a sink that opens an output stream and checks a byte array, returning a boolean.
 */
package unnamed;

import java.io.OutputStream;

public interface OutputSink {
    OutputStream openStream();

    boolean verify(byte[] bytes);
}
