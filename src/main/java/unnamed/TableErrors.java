package unnamed;

import java.util.ConcurrentModificationException;

/** Holder: the slot table's concurrent-modification failure. */
public final class TableErrors {
    private TableErrors() {}

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
