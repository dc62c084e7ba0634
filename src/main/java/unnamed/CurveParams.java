package unnamed;

/** The parameters (R8 name) a four-part private key (two private, two public parts) is split by: fieldSpec's size is each part's length in bytes. */
public class CurveParams {
    public final CurveBase fieldSpec;

    public CurveParams(CurveBase fieldSpec) {
        this.fieldSpec = fieldSpec;
    }
}
