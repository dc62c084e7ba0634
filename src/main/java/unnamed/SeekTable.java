/*
 * Seek index built from parallel arrays of values and timestamps plus a duration. getSeekPoints
 * takes the entry that floorIndex picks for a time and pairs it with the next entry. The table
 * counts as seekable only when it holds at least one timestamp.
 */
package unnamed;

public final class SeekTable implements Seeker {
    public long durationUs;
    public final LongArray timestamps;
    public final LongArray values;

    public SeekTable(long j, long[] jArr, long[] jArr2) {
        // Both arrays must have the same length, so that each value lines up with its timestamp.
        Assertions.checkArgument(jArr.length == jArr2.length);
        int length = jArr2.length;
        boolean z = true;
        // Example: timestamps {100, 200} set z, so both arrays get 3 slots and start with 0. An
        // empty array, or a first timestamp of 0 or less, adds no leading point.
        if (length <= 0 || jArr2[0] <= 0) {
            z = false;
        }
        // A leading (0, 0) point is inserted when the first timestamp is after zero.
        this.values = new LongArray(z ? length + 1 : length);
        this.timestamps = new LongArray(z ? length + 1 : length);
        if (z) {
            this.values.add(0L);
            this.timestamps.add(0L);
        }
        this.values.addAll(jArr);
        this.timestamps.addAll(jArr2);
        this.durationUs = j;
    }

    @Override // unnamed.Seeker
    public final boolean isSeekable() {
        return this.timestamps.size > 0;
    }

    @Override // unnamed.Seeker
    public final TwoValueRange getSeekPoints(long timeUs) {
        LongArray longArray = this.timestamps;
        // An empty table answers with the start point twice.
        if (longArray.size == 0) {
            SeekPoint seekPoint = SeekPoint.START;
            return new TwoValueRange(seekPoint, seekPoint);
        }
        int b = DivisionUtil.floorIndex(longArray, timeUs);
        long e = longArray.get(b);
        LongArray longArray2 = this.values;
        SeekPoint seekPoint2 = new SeekPoint(e, longArray2.get(b));
        // An exact hit or the last entry gives one point used for both ends; otherwise the range
        // spans this entry and the next. Example with timestamps {0, 100, 200}: if b is 1 for
        // timeUs 150, the points are at 100 and 200.
        if (e == timeUs || b == longArray.size - 1) {
            return new TwoValueRange(seekPoint2, seekPoint2);
        }
        return new TwoValueRange(seekPoint2, new SeekPoint(longArray.get(b + 1), longArray2.get(b + 1)));
    }

    @Override // unnamed.Seeker
    public final long getDurationUs() {
        return this.durationUs;
    }
}
