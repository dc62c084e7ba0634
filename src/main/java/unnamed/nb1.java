package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;

/** BouncyCastle's ECConstants under its R8 name: g is zero, h is one. */
public interface nb1 extends ECConstants {
    BigInteger g = ZERO;
    BigInteger h = ONE;
}
