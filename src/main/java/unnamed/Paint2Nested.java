package unnamed;

import java.io.OutputStream;

/** BouncyCastle's DEROutputStream (R8 name): the stream the elements of a DER encoding are written to. */
public class Paint2Nested extends Paint2 {
    public Paint2Nested(int kind, OutputStream out) {
        super(kind, out);
    }

    @Override
    public Paint2Nested nested() {
        return this;
    }
}
