package unnamed;

/**
 * Caches two values that subclass factory methods create on first use. Both getters synchronize on
 * the same instance, so only one creation runs at a time and later calls return the stored value.
 */
public abstract class LazyProvider {
    public CurveType firstValue;
    public SecondValueType secondValue;

    public final synchronized CurveType getFirst() {
        CurveType first = this.firstValue;
        // A factory that returns null leaves the field null, so the next call invokes it again.
        if(first == null) {
            first = this.createFirst();
            this.firstValue = first;
        }
        return first;
    }

    public final synchronized SecondValueType getSecond() {
        SecondValueType second = this.secondValue;
        if(second == null) {
            second = this.createSecond();
            this.secondValue = second;
        }
        return second;
    }

    public abstract CurveType createFirst();

    public abstract SecondValueType createSecond();
}
