/*
 * Holds an LMS one-time signature's parameter type, its C value and its y array, and converts it
 * to and from bytes. parse reads the three fields from a data stream in order, and getEncoded
 * writes them in that same order. equals and hashCode compare the arrays by content, not by
 * identity.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;
import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;

/** BouncyCastle's LMOtsSignature (R8 name): the one-time signature at the head of an LMS signature. */
public final class MessageHeader implements Encodable {
    public final LMOtsParameters type;
    public final byte[] c;
    public final byte[] y;

    public MessageHeader(LMOtsParameters type, byte[] c, byte[] y) {
        this.type = type;
        this.c = c;
        this.y = y;
    }

    /** Reads the OTS type, C and y from [src] (a DataInputStream). */
    public static MessageHeader parse(Object src) throws IOException {
        if (src instanceof MessageHeader) {
            return (MessageHeader) src;
        }
        if (src instanceof DataInputStream) {
            DataInputStream in = (DataInputStream) src;
            // The type's n gives C's length and p times n gives y's: with n 32 and p 34, C is 32
            // bytes and y 1088; readFully throws EOFException if the stream ends first.
            LMOtsParameters type = LMOtsParameters.getParametersForType(in.readInt());
            byte[] c = new byte[type.getN()];
            in.readFully(c);
            byte[] y = new byte[type.getP() * type.getN()];
            in.readFully(y);
            return new MessageHeader(type, c, y);
        }
        // Any other source, null included, is rejected.
        throw new IllegalArgumentException("cannot parse " + src);
    }

    @Override
    public byte[] getEncoded() {
        ByteSink2 out = new ByteSink2(0);
        out.writeIntRaw(type.getType());
        out.writeBytes(c);
        out.writeBytes(y);
        return out.buffer.toByteArray();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MessageHeader)) {
            return false;
        }
        MessageHeader other = (MessageHeader) o;
        // The arrays are compared by content, so two separately parsed equal signatures match.
        return type.equals(other.type) && Arrays.equals(c, other.c) && Arrays.equals(y, other.y);
    }

    @Override
    public int hashCode() {
        return (type.hashCode() * 31 + Arrays.hashCode(c)) * 31 + Arrays.hashCode(y);
    }
}
