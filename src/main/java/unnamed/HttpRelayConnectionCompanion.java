/*
 * Declares an empty final class that holds no state and no behaviour.
 */
package unnamed;

public final class HttpRelayConnectionCompanion {
}
