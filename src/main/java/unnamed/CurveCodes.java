package unnamed;

import org.bouncycastle.tls.NamedGroup;

/** bctls's NamedGroup curve members, handed on. */
public final class CurveCodes {
    private CurveCodes() {
    }

    public static boolean isCurve(int namedGroup) {
        return NamedGroup.refersToASpecificCurve(namedGroup);
    }

    public static String name(int namedGroup) {
        return NamedGroup.getCurveName(namedGroup);
    }
}
