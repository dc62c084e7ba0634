/*
 * Collector that keeps a list of interactions that are still open and mirrors whether any remain
 * into a mutable boolean property. With kind 0 it tracks InteractionOn entries, each removed by
 * the InteractionOff that refers to it. Any other kind tracks PressDown entries, each removed by a
 * PressUp or PressCancel. After every emitted value, including interaction types it does not
 * track, the property is set to whether the list is non-empty.
 */
package unnamed;

import java.util.ArrayList;

public final class SubscriptionCounter implements ValueCollector {
    public final int kind;
    /**
     * Supplied by the caller; removal takes out the first equal element, so an end whose start was
     * never added changes nothing, and a start added twice needs two ends to clear.
     */
    public final ArrayList active;
    public final MutableProperty state;

    public SubscriptionCounter(ArrayList arrayList, MutableProperty mutableProperty, int i) {
        this.kind = i;
        this.active = arrayList;
        this.state = mutableProperty;
    }

    @Override
    public final Object emit(Object obj, ValueSink valueSink) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableProperty mutableProperty = this.state;
        ArrayList arrayList = this.active;
        switch (i) {
            case 0:
                {
                    UserInteraction interaction = (UserInteraction) obj;
                    if (interaction instanceof InteractionOn) {
                        arrayList.add(interaction);
                    } else if (interaction instanceof InteractionOff) {
                        arrayList.remove(((InteractionOff) interaction).on);
                    }
                    // Example: On a, On b, Off(a) leaves [b], so the property stays true until
                    // Off(b) arrives.
                    mutableProperty.setValue(!arrayList.isEmpty());
                    return unitValue;
                }
            default:
                {
                    UserInteraction interaction = (UserInteraction) obj;
                    if (interaction instanceof PressDown) {
                        arrayList.add(interaction);
                    } else if (interaction instanceof PressUp) {
                        arrayList.remove(((PressUp) interaction).down);
                    } else if (interaction instanceof PressCancel) {
                        arrayList.remove(((PressCancel) interaction).down);
                    }
                    // Press Down p, then Cancel(p), empties the list and sets the property back to
                    // false, the same as an Up would.
                    mutableProperty.setValue(!arrayList.isEmpty());
                    return unitValue;
                }
        }
    }
}
