package unnamed;

import java.util.Iterator;
import kotlin.text.StringsKt;

/** Kotlin's lines iterator over a text (lineSequence): each line without its terminator. */
public final class TokenIterator implements Iterator {
    private final Iterator lines;

    public TokenIterator(String text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public Object next() {
        return lines.next();
    }
}
