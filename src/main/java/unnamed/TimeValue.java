/*
 * Splits a long into its value divided by ten and the remainder; the flag argument is ignored.
 */
package unnamed;

public final class TimeValue {
    public static final TimeValue MAX = new TimeValue(4611686018427387903L, true);
    public final long quotient;
    public final long remainder;

    public TimeValue(long value, boolean flag) {
        // Java division truncates toward zero: 25 gives 2 and 5, and -25 gives -2 and -5.
        this.quotient = value / 10;
        this.remainder = value % 10;
    }
}
