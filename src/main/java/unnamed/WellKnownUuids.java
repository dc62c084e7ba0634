/*
 * Holds one fixed UUID constant, built from two 64-bit halves.
 */
package unnamed;

import java.util.UUID;

/** media3's C.WIDEVINE_UUID (R8 name). */
public final class WellKnownUuids {
    public static final UUID ID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private WellKnownUuids() {
    }
}
