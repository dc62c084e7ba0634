package unnamed;

import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.asn1.x9.X9ECParameters;

/** bcprov's ECNamedCurveTable, handed on: null for an unknown name. */
public final class NamedCurves {
    private NamedCurves() {
    }

    public static CurveSpec byName(String name) {
        X9ECParameters parameters = ECNamedCurveTable.getByName(name);
        return parameters == null ? null : new CurveSpec(parameters);
    }
}
