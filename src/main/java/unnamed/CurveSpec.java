/*
 * Copies the curve, generator, order, cofactor and seed out of a BouncyCastle X9ECParameters once,
 * at construction. The curve and generator are wrapped in small nested holders. Later changes to
 * the source parameters object are not read again.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/** bcprov's X9ECParameters as the copies read it: curve, generator, order, cofactor and seed. */
public final class CurveSpec {
    public final Curve curve;
    public final Generator generator;
    public final BigInteger order;
    public final BigInteger cofactor;
    private final byte[] seed;

    public CurveSpec(X9ECParameters parameters) {
        this.curve = new Curve(parameters.getCurve());
        this.generator = new Generator(parameters.getG());
        this.order = parameters.getN();
        this.cofactor = parameters.getH();
        this.seed = parameters.getSeed();
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this object's seed.
     */
    public byte[] seed() {
        return seed;
    }

    /** X9Curve: the curve itself. */
    public static final class Curve {
        public final ECCurve value;

        Curve(ECCurve value) {
            this.value = value;
        }
    }

    /** X9ECPoint: the generator point. */
    public static final class Generator {
        /**
         * The generator is reached only through point().
         */
        private final ECPoint point;

        Generator(ECPoint point) {
            this.point = point;
        }

        public ECPoint point() {
            return point;
        }
    }
}
