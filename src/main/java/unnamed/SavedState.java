/*
 * Parcelable state holding a bundle, an array of entries, a version number and a payload.
 * writeToParcel writes them as one framed object whose fields carry ids 1 to 4. Reading is handled
 * by the CREATOR from CreatorFactory(1).
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends SafeParcelableBase {
   public static final Parcelable.Creator<SavedState> CREATOR = new CreatorFactory(1);
   public Bundle extras;
   public Feature[] entries;
   public int version;
   public ParcelablePayload payload;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = DelayUtils.beginObjectHeader(parcel, 20293);
      Bundle extras = this.extras;
      // A null bundle writes no field 1 at all rather than an empty entry.
      if (extras != null) {
         int fieldHeader = DelayUtils.beginObjectHeader(parcel, 1);
         parcel.writeBundle(extras);
         DelayUtils.finishObjectHeader(parcel, fieldHeader);
      }

      DelayUtils.writeTypedArray(parcel, 2, this.entries, flags);
      int version = this.version;
      // Field 3 gets a fixed header of size 4, matching the single int written next.
      DelayUtils.writeHeader(parcel, 3, 4);
      parcel.writeInt(version);
      DelayUtils.writeParcelable(parcel, 4, this.payload, flags);
      // Closing the outer header last lets its frame cover every field written above.
      DelayUtils.finishObjectHeader(parcel, header);
   }
}
