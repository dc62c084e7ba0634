/*
 * Mapper that writes each incoming event into its ValueHolder and returns UnitValue.INSTANCE; both
 * branches of the kind switch, case 0 and default, run the same two steps, so every kind value
 * gives the same result.
 */
package unnamed;

public final class ValueSetter2 implements Mapper {
    public final int kind;
    public final ValueHolder target;

    public ValueSetter2(ValueHolder valueHolder, int i) {
        this.kind = i;
        this.target = valueHolder;
    }

    @Override
    public final Object apply(Object event, ValueSink emit) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueHolder valueHolder = this.target;
        switch (i) {
            case 0:
                valueHolder.setValue(event);
                return unitValue;
            default:
                valueHolder.setValue(event);
                return unitValue;
        }
    }
}
