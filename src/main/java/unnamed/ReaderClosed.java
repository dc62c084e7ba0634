/*
 * Single shared fault value; any ReaderClosed equals any other and all hash to the same constant,
 * while toString and describe return different fixed strings.
 */
package unnamed;

public final class ReaderClosed extends ConnectionFault {
    public static final ReaderClosed INSTANCE = new ReaderClosed();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ReaderClosed) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return 761916974;
    }

    @Override
    public final String toString() {
        return "ReaderClosed";
    }

    @Override
    public final String describe() {
        return "reader-closed";
    }
}
