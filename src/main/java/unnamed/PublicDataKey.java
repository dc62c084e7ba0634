/*
 * A java.security PublicKey that can also return its key data as a byte array.
 */
package unnamed;

import java.security.Key;
import java.security.PublicKey;

public interface PublicDataKey extends PublicKey, Key {
    byte[] getPublicData();
}
