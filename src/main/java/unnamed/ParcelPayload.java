/*
 * Parcelable that holds a string list and a list of BackStackState entries. writeToParcel writes
 * the strings first and then the entries, and the Parcel constructor reads them back in the same
 * order, so the two methods must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelPayload implements Parcelable {
    public static final Creator<ParcelPayload> CREATOR;
    public final ArrayList<String> strings;
    public final ArrayList<BackStackState> entries;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeStringList(this.strings);
        out.writeTypedList(this.entries);
    }

    public ParcelPayload(Parcel in) {
        super();
        this.strings = in.createStringArrayList();
        this.entries = in.createTypedArrayList(BackStackState.CREATOR);
    }

    static {
        CREATOR = new SavedStateCreator(3);
    }
}
