/*
 * Stores a long value that takes part in snapshots, keeping its values as a chain of
 * `SequencedValue` records. Reads resolve the record visible in the current snapshot through
 * `Snapshot.readable`. Writes take the global snapshot lock, obtain a writable record, store the
 * new value, and then notify observers. Parceling saves only the current long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableLongState extends Observer implements Parcelable, MutableLongValue, ValueProvider, MutableProperty {
    public static final Parcelable.Creator<MutableLongState> CREATOR = new SavedStateCreator(16);
    public SequencedValue state;

    public MutableLongState(long value) {
        SnapshotContext snapshot = Snapshot.current();
        SequencedValue sequencedValue = new SequencedValue(snapshot.getId(), value);
        // Outside a global snapshot, a second record tagged 1 that holds the same value is chained
        // after the first record.
        if (!(snapshot instanceof GlobalContext)) {
            sequencedValue.next = new SequencedValue(1L, value);
        }
        this.state = sequencedValue;
    }

    @Override 
    public final Equality policy() {
        return DeviceHelper.structuralEqualityPolicy;
    }

    @Override 
    public final void setFirstRecord(Node node) {
        this.state = (SequencedValue) node;
    }

    @Override 
    public final Node firstRecord() {
        return this.state;
    }

    @Override 
    public final Node merge(Node node, Node node2, Node node3) {
        // Conflicting writes merge only when both sides hold the same long. Otherwise the method
        // returns null.
        if (((SequencedValue) node2).timestamp == ((SequencedValue) node3).timestamp) {
            return node2;
        }
        return null;
    }

    public final long getLongValue() {
        return ((SequencedValue) Snapshot.readable(this.state, this)).timestamp;
    }

    @Override 
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    public final void setLongValue(long value) {
        SequencedValue sequencedValue = (SequencedValue) Snapshot.currentRecord(this.state);
        // Writing the value already held changes nothing and sends no write notification.
        if (sequencedValue.timestamp != value) {
            SequencedValue sequencedValue2 = this.state;
            SnapshotContext snapshot;
            synchronized (Snapshot.lock) {
                snapshot = Snapshot.current();
                ((SequencedValue) Snapshot.overwritable(sequencedValue2, this, snapshot, sequencedValue)).timestamp = value;
            }
            Snapshot.notifyWrite(snapshot, this);
        }
    }

    @Override 
    public final void setValue(Object obj) {
        setLongValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((SequencedValue) Snapshot.currentRecord(this.state)).timestamp + ")@" + hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the value is written to the parcel; `flags` is ignored.
        parcel.writeLong(getLongValue());
    }
}
