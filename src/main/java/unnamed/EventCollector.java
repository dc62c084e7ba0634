/*
 * Applies add and remove events to an EventSet. Add events store the event object itself; remove
 * events remove the object they carry, not the remove event. Mode 0 understands seven event kinds,
 * any other mode understands those plus three key-holder kinds, and unrecognised kinds leave the
 * set unchanged. The continuation argument is not used, and the result is always the unit value.
 */
package unnamed;

public final class EventCollector implements ItemSink {
    public final int mode;
    public final EventSet subscriber;

    public EventCollector(EventSet subscriber, int mode) {
        this.mode = mode;
        this.subscriber = subscriber;
    }

    @Override
    public final Object apply(Object obj, ho0 continuation) {
        int i = this.mode;
        Object unit = vh6.a;
        EventSet eventSet = this.subscriber;
        // Mode 0 takes the first branch; every other mode value, not just 1, takes the default
        // branch.
        switch (i) {
            case 0:
                // An argument that is not a Wrapper fails this cast with ClassCastException.
                Wrapper wf = (Wrapper) obj;
                if (wf instanceof EntryAdded) {
                    eventSet.add(wf);
                } else if (wf instanceof EntryRemoved) {
                    eventSet.remove(((EntryRemoved) wf).inner);
                } else if (wf instanceof ItemAdded) {
                    eventSet.add(wf);
                } else if (wf instanceof WrappedSource) {
                    // WrappedSource counts as a removal here, passing its source to remove.
                    eventSet.remove(((WrappedSource) wf).source);
                } else if (wf instanceof SourceAdded) {
                    eventSet.add(wf);
                } else if (wf instanceof SourceRemoved) {
                    eventSet.remove(((SourceRemoved) wf).inner);
                } else if (wf instanceof HandleRemoved) {
                    eventSet.remove(((HandleRemoved) wf).inner);
                }
                // Any other Wrapper kind, including key-holder events in this mode, falls through
                // without changing the set.
                return unit;
            default:
                Wrapper wf2 = (Wrapper) obj;
                if (wf2 instanceof EntryAdded) {
                    eventSet.add(wf2);
                } else if (wf2 instanceof EntryRemoved) {
                    eventSet.remove(((EntryRemoved) wf2).inner);
                } else if (wf2 instanceof ItemAdded) {
                    eventSet.add(wf2);
                } else if (wf2 instanceof WrappedSource) {
                    eventSet.remove(((WrappedSource) wf2).source);
                } else if (wf2 instanceof SourceAdded) {
                    eventSet.add(wf2);
                } else if (wf2 instanceof SourceRemoved) {
                    eventSet.remove(((SourceRemoved) wf2).inner);
                } else if (wf2 instanceof HandleRemoved) {
                    eventSet.remove(((HandleRemoved) wf2).inner);
                } else if (wf2 instanceof CipherKeyHolder) {
                    eventSet.add(wf2);
                } else if (wf2 instanceof KeyHolderRemoved) {
                    eventSet.remove(((KeyHolderRemoved) wf2).inner);
                } else if (wf2 instanceof DelegatingWrapper) {
                    // DelegatingWrapper is treated as a removal of its delegate.
                    eventSet.remove(((DelegatingWrapper) wf2).delegate);
                }
                return unit;
        }
    }
}
