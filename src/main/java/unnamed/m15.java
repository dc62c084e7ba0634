/*
 * Algorithm parameter spec that keeps only the string c of a Session2; nine shared instances are
 * built once, one for each Session2 constant.
 */
package unnamed;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

public final class m15 implements AlgorithmParameterSpec {
    public static final m15 d = new m15(Session2.x);
    public static final m15 q = new m15(Session2.y);
    public static final m15 x = new m15(Session2.X);
    public static final m15 y = new m15(Session2.Y);
    public static final m15 X = new m15(Session2.Z);
    public static final m15 Y = new m15(Session2.K1);
    public static final m15 Z = new m15(Session2.L1);
    public static final m15 K1 = new m15(Session2.M1);
    public static final m15 L1 = new m15(Session2.N1);

    public static final HashMap M1 = new HashMap();

    public final String c;

    public m15(Session2 parameters) {
        // Only the string is kept, and the Session2 itself is not retained.
        this.c = parameters.c;
    }
}
