package unnamed;

import android.os.Parcelable;

/** A play-services request value (R8 name) that is written to the service as a Parcelable. */
public interface ParcelableValue extends Parcelable {
}
