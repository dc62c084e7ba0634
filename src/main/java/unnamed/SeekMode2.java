/*
 * Enumerates two seek modes: RANDOM_ACCESS and PES_BOUNDARY.
 */
package unnamed;

public enum SeekMode2 {
   RANDOM_ACCESS,
   PES_BOUNDARY;
}
