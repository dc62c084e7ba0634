/*
 * Holds a GEOB-tagged frame made of a MIME type, a filename, a description and a raw byte payload,
 * with value equality over all four.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeneralObjectFrame extends LabeledItem {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeneralObjectFrame(String str, String str2, String str3, byte[] bArr) {
        super("GEOB");
        this.mimeType = str;
        this.filename = str2;
        this.description = str3;
        this.data = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GeneralObjectFrame.class != obj.getClass()) {
            return false;
        }
        GeneralObjectFrame other = (GeneralObjectFrame) obj;
        // mimeType is compared in a way that allows null and the bytes are compared by content,
        // but equals is called on filename and description directly, so both must be non-null on
        // this object.
        return Objects.equals(this.mimeType, other.mimeType) && this.filename.equals(other.filename) && this.description.equals(other.description) && Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // Mixes the same four fields that equals compares, with a null mimeType counting as 0, so
        // equal frames get equal hashes.
        return Arrays.hashCode(this.data) + FormatUtils.combineHash(FormatUtils.combineHash((527 + (str != null ? str.hashCode() : 0)) * 31, 31, this.filename), 31, this.description);
    }

    @Override
    public final String toString() {
        // Leaves the payload bytes out of the text.
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
