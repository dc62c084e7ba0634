/*
 * Recreates saved-state objects from a Parcel, with the kind chosen at construction selecting the
 * class: 1 builds SavedViewState, 3 builds ParcelPayload. The same kind also picks the element
 * type of newArray. Any other kind throws IllegalStateException from both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The Parcelable.Creator of the saved-state copies, one kind each (1: SavedViewState, 3: ParcelPayload). */
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The parcel is passed straight to the chosen class's Parcel constructor, which reads the
        // fields.
        switch (kind) {
            case 1:
                return new SavedViewState(parcel);
            case 3:
                return new ParcelPayload(parcel);
            default:
                throw new IllegalStateException("no saved state of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // This must pick the same class as createFromParcel so the typed array matches the objects
        // created.
        switch (kind) {
            case 1:
                return new SavedViewState[size];
            case 3:
                return new ParcelPayload[size];
            default:
                throw new IllegalStateException("no saved state of kind " + kind);
        }
    }
}
