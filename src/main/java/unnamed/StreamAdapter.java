/*
 * An OutputStream that passes every byte written to the java.security.Signature held in target, so
 * the data is signed or verified. target must be set before the first write, or the cast fails.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

/** bcprov's SignatureUpdatingOutputStream (R8 name): bytes written update the target Signature. */
public final class StreamAdapter extends OutputStream {
    public final int kind;
    public Object target;

    public StreamAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Any SignatureException is rethrown as an IOException with its message and cause, because
     * OutputStream.write may only throw IOException.
     */
    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        try {
            ((Signature) target).update(bytes, offset, length);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * The cast keeps only the int's low eight bits, as OutputStream's contract expects.
     */
    @Override
    public void write(int b) throws IOException {
        try {
            ((Signature) target).update((byte) b);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
