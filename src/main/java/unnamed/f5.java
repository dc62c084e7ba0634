package unnamed;

import org.bouncycastle.crypto.constraints.DefaultServiceProperties;

/** bcprov's DefaultServiceProperties under its R8 name (a digest's service properties). */
public class f5 extends DefaultServiceProperties {
    public f5(String algorithm, int bitsOfSecurity) {
        super(algorithm, bitsOfSecurity);
    }
}
