package unnamed;

import java.io.EOFException;

/** androidx ExifInterface's stream: the end of the data came too early. */
public final class EofThrower {
    private EofThrower() {}

    public static void throwEof() throws EOFException {
        throw new EOFException();
    }
}
