/*
 * Value wrapper around one EventType. Equality and hash code depend only on step, compared by
 * reference, so LadderSteps holding the same step behave as equal keys.
 */
package unnamed;

public final class LadderStep extends LadderAction {

    public final EventType step;

    public LadderStep(EventType eventType) {
        this.step = eventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LadderStep) && this.step == ((LadderStep) obj).step;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.step.hashCode();
    }

    @Override
    public final String toString() {
        return "LadderStep(step=" + this.step + ")";
    }
}
