/*
 * Defines nine shared constants, each holding only the name string of one bcprov SABER parameter
 * set, taken from the library at class load.
 */
package unnamed;

import org.bouncycastle.pqc.crypto.saber.SABERParameters;

/** bcprov's SABERParameters (R8 name): a SABER parameter set by name; the nine sets the spec names are bcprov's. */
public final class Session2 {
    /**
     * The constants go by security level: x, y and X are the 128 sets (light, plain, fire), Y, Z
     * and K1 are the 192 sets, and L1, M1 and N1 are the 256 sets.
     */
    public static final Session2 x = new Session2(SABERParameters.lightsaberkem128r3.getName());
    public static final Session2 y = new Session2(SABERParameters.saberkem128r3.getName());
    public static final Session2 X = new Session2(SABERParameters.firesaberkem128r3.getName());
    public static final Session2 Y = new Session2(SABERParameters.lightsaberkem192r3.getName());
    public static final Session2 Z = new Session2(SABERParameters.saberkem192r3.getName());
    public static final Session2 K1 = new Session2(SABERParameters.firesaberkem192r3.getName());
    public static final Session2 L1 = new Session2(SABERParameters.lightsaberkem256r3.getName());
    public static final Session2 M1 = new Session2(SABERParameters.saberkem256r3.getName());
    public static final Session2 N1 = new Session2(SABERParameters.firesaberkem256r3.getName());

    /**
     * Only the name is kept, not the SABERParameters object. Session2 does not override equals, so
     * two instances with the same name are distinct.
     */
    public final String c;

    /**
     * The name is not checked against the nine sets, so further instances can exist beside the
     * constants.
     */
    public Session2(String name) {
        this.c = name;
    }
}
