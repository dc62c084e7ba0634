package unnamed;

/**
 * Scroll range of a single axis: the current value and its largest value, both read when printed.
 */
public final class ScrollAxisRange {

    public final ActionCompletion value;

    public final ActionCompletion maxValue;

    public ScrollAxisRange(ActionCompletion actionCompletion, ActionCompletion actionCompletion2) {
        this.value = actionCompletion;
        this.maxValue = actionCompletion2;
    }

    @Override
    public final String toString() {
        // Both suppliers are invoked on every call, so the text shows the values at printing time.
        // reverseScrolling is always printed as false.
        Object currentValue = this.value.invoke();
        Object largestValue = this.maxValue.invoke();
        return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + largestValue + ", reverseScrolling=false)";
    }
}
