package unnamed;

/**
 * A curve copy's lookup table (R8 merged the per-curve tables into this name; kind says which):
 * count points, each as its x words then its y words.
 */
public class PrecomputedTable extends PointLookupTable {
    public final CurveBase curve;
    public final int count;
    public final long[] table;
    public final int kind;

    public PrecomputedTable(CurveBase curve, int count, long[] table, int kind) {
        this.curve = curve;
        this.count = count;
        this.table = table;
        this.kind = kind;
    }

    @Override
    public int getSize() {
        return count;
    }
}
