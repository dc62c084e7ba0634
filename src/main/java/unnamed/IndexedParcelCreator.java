/*
 * Creates parcelled states by kind. Only kind 2 is handled: it reads a BackStackState from the
 * parcel or allocates an array of them, and both methods throw IllegalStateException for any other
 * kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A Parcelable.Creator of the fragment states, one kind each (2: BackStackState). */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 2:
                return new BackStackState(parcel);
            default:
                throw new IllegalStateException("no state of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new BackStackState[size];
            default:
                throw new IllegalStateException("no state of kind " + kind);
        }
    }
}
