/*
 * Decodes a length-prefixed parcel object into a Feature (kind 0) or a SavedState (any other
 * kind). createFromParcel first reads the object header to find where the fields end. It then
 * loops over field headers, whose low 16 bits give the field id, and reads or skips each field.
 * Finally it checks that reading stopped exactly at that end.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The play-services creators R8 merged, by kind: 0 Feature, 1 SavedState (connection info). They
 * read what ParcelWriter wrote (play-services' SafeParcelReader); fields they don't know, and the
 * connection info's telemetry payload (field 4, whose creator is not in the tree), are skipped.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // This must run first, because it consumes the object header and fixes the end offset that
        // both loops stop at.
        int end = objectEnd(in);
        if (kind == 0) {
            String name = null;
            int min = 0;
            // If a field never appears, its default stays in place: name null, min 0 and version
            // -1.
            long version = -1L;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch (header & 0xffff) {
                    case 1 -> name = readString(in, header);
                    case 2 -> {
                        size(in, header);
                        min = in.readInt();
                    }
                    case 3 -> {
                        size(in, header);
                        version = in.readLong();
                    }
                    default -> skip(in, header);
                }
            }
            atEnd(in, end);
            return new Feature(version, min, name);
        }
        SavedState state = new SavedState();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xffff) {
                case 1 -> {
                    int size = size(in, header);
                    int position = in.dataPosition();
                    // After reading, the position is moved to the start plus the declared size, so
                    // the next field begins at the right place however many bytes readBundle
                    // consumed. A size of 0 stands for null.
                    state.extras = size == 0 ? null : in.readBundle(Bundle.class.getClassLoader());
                    in.setDataPosition(position + size);
                }
                case 2 -> {
                    int size = size(in, header);
                    int position = in.dataPosition();
                    state.entries = size == 0 ? null : in.createTypedArray(Feature.CREATOR);
                    in.setDataPosition(position + size);
                }
                case 3 -> {
                    size(in, header);
                    state.version = in.readInt();
                }
                default -> skip(in, header);
            }
        }
        atEnd(in, end);
        return state;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 0 ? new Feature[size] : new SavedState[size];
    }

    private static int size(Parcel in, int header) {
        // When the high 16 bits are all ones, the real size follows as a separate int; otherwise
        // the high half is the size. For example, header 0x00080003 is field 3 with 8 bytes, while
        // 0xffff0001 is field 1 whose size is read from the next int.
        return (header & 0xffff0000) != 0xffff0000 ? header >> 16 & 0xffff : in.readInt();
    }

    private static void skip(Parcel in, int header) {
        int size = size(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    private static String readString(Parcel in, int header) {
        int size = size(in, header);
        int position = in.dataPosition();
        // A zero-length field decodes as null and leaves the position unchanged.
        if (size == 0) {
            return null;
        }
        String value = in.readString();
        in.setDataPosition(position + size);
        return value;
    }

    /** The object header (id 20293): where the object's fields end. */
    private static int objectEnd(Parcel in) {
        int header = in.readInt();
        int size = size(in, header);
        if ((header & 0xffff) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // The end is measured from the position after the size has been read, that is, from the
        // first field.
        return in.dataPosition() + size;
    }

    private static void atEnd(Parcel in, int end) {
        // If a field claimed more bytes than the object holds, the loop overshoots the end and the
        // read is rejected.
        if (in.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
