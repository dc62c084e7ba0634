package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator<Object>, Strategy {
    public ComparatorBase() {
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public ComparatorBase(int i) {
        this();
    }

    public ComparatorBase reverse() {
        return new ReversedComparator(this);
    }

    // R8 merged BouncyCastle's AbstractX500NameStyle into this class: the name style part.

    /** The style names use unless one is given. */
    public static final ComparatorBase DEFAULT = ArrayContentComparator.INSTANCE;

    /** The order part; a name style gives none. */
    @Override
    public int compare(Object first, Object second) {
        throw new UnsupportedOperationException();
    }

    /** Equal when each RDN of the first has an equal one in the second, in any order. */
    @Override
    public boolean compare(AttributeSet2 first, AttributeSet2 second) {
        Attribute[] a = first.copyAttributes();
        Attribute[] b = second.copyAttributes();
        if (a.length != b.length) {
            return false;
        }
        boolean[] used = new boolean[b.length];
        outer:
        for (Attribute rdn : a) {
            for (int i = 0; i < b.length; i++) {
                if (!used[i] && CanonicalAttributeCodec.equal(rdn, b[i])) {
                    used[i] = true;
                    continue outer;
                }
            }
            return false;
        }
        return true;
    }

    /** The RDNs as type=value, comma-separated. */
    @Override
    public String format(AttributeSet2 name) {
        StringBuilder out = new StringBuilder();
        for (Attribute rdn : name.copyAttributes()) {
            if (out.length() > 0) {
                out.append(',');
            }
            AttributeValue[] values = rdn.getValues();
            for (int i = 0; i < values.length; i++) {
                out.append(i > 0 ? "+" : "").append(values[i].type.identifier).append('=').append(values[i].data.toAsn1Object());
            }
        }
        return out.toString();
    }
}
