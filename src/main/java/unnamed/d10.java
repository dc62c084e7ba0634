package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import java.io.Closeable;

/** Holder: kotlin.io.CloseableKt.closeFinally (the end of Closeable.use) under its R8 name. */
public class d10 {
    /** R8 also gave bcprov's ECMultiplier this name: multiply(point, k). */
    public sc1 K(sc1 point, java.math.BigInteger k) {
        return point.multiply(k);
    }

    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** materializeModifier: resolves composed modifiers before a node gets them. */
    public static Modifier w(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    // R8 merged bcprov's Curve25519Field (the field element copy's arithmetic) into this holder too.

    /** The field's prime 2^255 - 19, as eight 32-bit limbs, least significant first. */
    public static final int[] h = {0xFFFFFFED, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x7FFFFFFF};

    /** z = x * y mod p. */
    public static void L(int[] x, int[] y, int[] z) {
        org.bouncycastle.math.ec.custom.djb.Curve25519Field.multiply(x, y, z);
    }

    /** z = x^2 mod p. */
    public static void i0(int[] x, int[] z) {
        org.bouncycastle.math.ec.custom.djb.Curve25519Field.square(x, z);
    }

    /** z = x squared n times mod p. */
    public static void k0(int n, int[] x, int[] z) {
        org.bouncycastle.math.ec.custom.djb.Curve25519Field.squareN(x, n, z);
    }

    /** z = x - y mod p. */
    public static void n0(int[] x, int[] y, int[] z) {
        org.bouncycastle.math.ec.custom.djb.Curve25519Field.subtract(x, y, z);
    }

    /** z -= p (a sum that reached p). */
    public static void m0(int[] z) {
        org.bouncycastle.math.raw.Nat256.subFrom(h, z);
    }
}
