package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Holder for kotlin.io.TextStreamsKt: only the members the code calls. */
public final class SessionState2 {
    private SessionState2() {}

    public static String readText(Reader reader) throws IOException {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
