/*
 * Drives an RSA core engine that the constructor builds by reflection. Each method forwards to the
 * core's method of the matching name through XmssInternals.call and casts the result.
 * convertInput, process and convertOutput form a chain: bytes to a BigInteger, the RSA step on
 * that number, then the BigInteger back to bytes.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.CipherParameters;

/**
 * bcprov's RSACoreEngine (R8 name; package-private in bcprov, reached by reflection): the raw RSA step
 * ContextWrapper2's block engine role runs, with input and output conversion to and from blocks.
 */
public final class Writer2 {
    public final int kind;
    private final Object core;

    public Writer2(int kind) {
        this.kind = kind;
        try {
            // The empty parameter type array selects the no-argument constructor. If the class is
            // missing, the constructor fails with an IllegalStateException that wraps the
            // ClassNotFoundException.
            this.core = XmssInternals.create(Class.forName("org.bouncycastle.crypto.engines.RSACoreEngine"), new Class<?>[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void init(boolean forEncryption, CipherParameters params) {
        XmssInternals.call(core, "init", new Class<?>[]{boolean.class, CipherParameters.class}, forEncryption, params);
    }

    public int inputBlockSize() {
        return (Integer) XmssInternals.call(core, "getInputBlockSize", new Class<?>[0]);
    }

    public int outputBlockSize() {
        return (Integer) XmssInternals.call(core, "getOutputBlockSize", new Class<?>[0]);
    }

    public BigInteger convertInput(byte[] in, int inOff, int inLen) {
        return (BigInteger) XmssInternals.call(core, "convertInput", new Class<?>[]{byte[].class, int.class, int.class}, in, inOff, inLen);
    }

    public BigInteger process(BigInteger input) {
        return (BigInteger) XmssInternals.call(core, "processBlock", new Class<?>[]{BigInteger.class}, input);
    }

    public byte[] convertOutput(BigInteger result) {
        return (byte[]) XmssInternals.call(core, "convertOutput", new Class<?>[]{BigInteger.class}, result);
    }
}
