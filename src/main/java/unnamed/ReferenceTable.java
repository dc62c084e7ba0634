package unnamed;

import java.lang.ref.Reference;

/** A table of references (no members are called). */
public final class ReferenceTable {
    public final Reference[] references;

    public ReferenceTable(Reference[] references) {
        this.references = references;
    }
}
