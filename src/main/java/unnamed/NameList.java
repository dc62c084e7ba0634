/*
 * Holds a fixed array of name entries, built from any sequence-like input by passing each element
 * through NameEntry.getInstance, and encodes back as a sequence of those entries.
 */
package unnamed;

/** BouncyCastle's GeneralNames (R8 name): a sequence of names. */
public class NameList extends KeyHolderBase {
    private final NameEntry[] names;

    public NameList(NameEntry[] names) {
        // Cloning here and in getNames keeps callers from changing the held array.
        this.names = names.clone();
    }

    public static NameList getInstance(Object obj) {
        if (obj == null || obj instanceof NameList) {
            return (NameList) obj;
        }
        ArrayHolder seq = ArrayHolder.from(obj);
        NameEntry[] names = new NameEntry[seq.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = NameEntry.getInstance(seq.get(i));
        }
        return new NameList(names);
    }

    public NameEntry[] getNames() {
        return names.clone();
    }

    @Override
    public Measurable toPrimitive() {
        return new CachedSequence(names);
    }
}
