/*
 * Holds one shared CryptoServices instance, created with the argument 1 during class
 * initialisation.
 */
package unnamed;

public final class SharedDispatchers {
    public static final CryptoServices defaultDispatcher = new CryptoServices(1);
}
