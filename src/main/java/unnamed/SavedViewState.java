/*
 * Saves one checked flag on top of a view's superclass saved state, so the flag survives being
 * parceled and restored.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedViewState extends View.BaseSavedState {

    public static final Parcelable.Creator<SavedViewState> CREATOR = new SavedStateCreator(1);
    public boolean checked;

    @Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The flag is written after the superclass data and read back in the same order by the
        // Parcel constructor; changing the order on either side misreads the restored state.
        super.writeToParcel(parcel, i);
        parcel.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    public SavedViewState(Parcel parcel) {
        super(parcel);
        this.checked = parcel.readByte() != 0;
    }

    public SavedViewState(Parcelable superState) {
        super(superState);
    }
}
