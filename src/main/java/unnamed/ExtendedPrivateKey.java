/*
 * Marker interface: a java.security.PrivateKey type that adds no members.
 */
package unnamed;

import java.security.PrivateKey;

public interface ExtendedPrivateKey
        extends PrivateKey
{
}
