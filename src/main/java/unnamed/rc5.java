/*
 * r stores its argument in Y, sets the top bit of Z, then calls gn2.e0 passing this instance.
 */
package unnamed;

public final class rc5 extends io0 {
    public zd4 X;
    public Object Y;
    public int Z;
    public eu5 x;
    public t56 y;

    @Override
    public final Object r(Object o) {
        Y = o;
        Z |= 0x80000000;
        return gn2.e0(null, null, null, this);
    }

    public rc5(ho0 ho) {
        super(ho);
    }
}
