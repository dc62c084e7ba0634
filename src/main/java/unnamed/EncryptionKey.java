/*
 * Marker type: a java.security.Key adding no members of its own.
 */
package unnamed;

import java.security.Key;

public interface EncryptionKey extends Key {}
