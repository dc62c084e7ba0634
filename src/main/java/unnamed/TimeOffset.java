/*
 * Value object for a position in microseconds copied from a PositionHolder, with equality and
 * hashing on that one long. The static initializer builds one instance from a new holder and calls
 * DivisionUtil.fieldKey for 0 to 7, discarding every result.
 */
package unnamed;

public class TimeOffset {
    public final long positionUs;

    public TimeOffset(PositionHolder lp) {
        // Throws NullPointerException for a null holder before the field is read.
        lp.getClass();
        this.positionUs = lp.positionUs;
    }
	
	    @Override
	    public final boolean equals(Object obj) {
	        if (this == obj) {
	            return true;
	        }
	        return obj instanceof TimeOffset && this.positionUs == ((TimeOffset)obj).positionUs;
	    }

    @Override
    public final int hashCode() {
        // XOR folds the two halves of the long into an int before the multiply, and the product
        // wraps on int overflow.
        return (int)(this.positionUs ^ (this.positionUs >>> 32)) * 923521;
    }

    static {
        final PositionHolder o = new PositionHolder();
        new TimeOffset(o);
        DivisionUtil.fieldKey(0);
        DivisionUtil.fieldKey(1);
        DivisionUtil.fieldKey(2);
        DivisionUtil.fieldKey(3);
        DivisionUtil.fieldKey(4);
        DivisionUtil.fieldKey(5);
        DivisionUtil.fieldKey(6);
        DivisionUtil.fieldKey(7);
    }
}
