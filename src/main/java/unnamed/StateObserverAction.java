/*
 * Transform whose behaviour depends on kind. Kinds 0 and 1, and any kind other than 2, pass the
 * provider's number as a float to a MeasureScope2 and return vh6.a. Kind 2 returns a PackedOffset
 * instead.
 */
package unnamed;

public final class StateObserverAction implements Transform {
    public final int kind;
    public final ValueProvider stateHolder;

    public StateObserverAction(ValueProvider valueProvider, int i) {
        this.kind = i;
        this.stateHolder = valueProvider;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ((MeasureScope2) obj).applyValue(((Number) this.stateHolder.getValue()).floatValue());
                return vh6.a;
            case 1:
                ((MeasureScope2) obj).applyValue(((Number) this.stateHolder.getValue()).floatValue());
                return vh6.a;
            case 2:
                // The rounded value goes into the high 32 bits, the low half stays 0.
                long packed = ((long) ((b31) obj).T(((PlayerKey) this.stateHolder.getValue()).value)) << 32;
                return new PackedOffset(packed);
            default:
                ((MeasureScope2) obj).applyValue(((Number) this.stateHolder.getValue()).floatValue());
                return vh6.a;
        }
    }
}
