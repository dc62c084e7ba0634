package unnamed;

import java.util.NoSuchElementException;

/** Holder: an iterator's failure past its end. */
public final class IteratorErrors {
    private IteratorErrors() {}

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
