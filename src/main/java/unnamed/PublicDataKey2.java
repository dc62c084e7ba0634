/*
 * Public key type that also exposes its raw public data as bytes.
 */
package unnamed;

import java.security.Key;
import java.security.PublicKey;

public interface PublicDataKey2 extends PublicKey, Key {
    byte[] getPublicData();
}
