/*
 * Pairs a type code of 0 to 255 with a non-empty byte payload, validating both before storing
 * them.
 */
package unnamed;

public final class NameRecord {
    public final short nameType;
    public final byte[] nameData;

    public NameRecord(short nameType, byte[] nameData) {
        // Masking with 0xFF keeps only values 0 to 255; -1 gives 255, which differs from -1, so it
        // is rejected.
        if ((nameType & 0xFF) != nameType)
            Preconditions3.reject("'nameType' must be from 0 to 255");

        if (nameData == null)
            Preconditions3.rejectNull("'nameData' cannot be null");

        if (nameData.length < 1 || !StreamUtils.isValidLength(nameData.length))
            Preconditions3.reject("'nameData' must have length from 1 to 65535");

        this.nameType = nameType;
        this.nameData = nameData;
    }
}
