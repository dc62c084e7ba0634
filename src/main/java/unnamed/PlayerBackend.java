/*
 * Enumerates two player backend kinds, MPV and MEDIA3.
 */
package unnamed;

public enum PlayerBackend {
    MPV,
    MEDIA3
}
