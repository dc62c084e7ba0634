/*
 * When invoked, marks the object returned by owner.J0() inactive and records start and end on it.
 * It then passes that object to the source's pending callback, if one is set.
 */
package unnamed;

public final class RangeUpdateTask implements ActionCompletion {
    public final RangeOwner owner;
    public final long start;
    public final long end;
    public final RangeSource source;

    public RangeUpdateTask(RangeOwner owner, long start, long end, RangeSource source) {
        this.owner = owner;
        this.start = start;
        this.end = end;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        this.owner.J0().active = false;
        this.owner.J0().rangeStart = this.start;
        this.owner.J0().rangeEnd = this.end;
        // pendingValue is read once. When it is null, no callback runs, but the range fields are
        // still updated.
        Transform callback = this.source.pendingValue.get();
        if (callback != null) {
            callback.apply2(this.owner.J0());
        }


        return UnitValue.INSTANCE;
    }
}
