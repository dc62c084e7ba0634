package unnamed;

import java.io.IOException;

/** InMemoryRepresentable under another R8 name (ReadableSource): a parser that loads its whole object. */
public interface DeferredParser extends ReadableSource {
    Measurable read() throws IOException;
}
