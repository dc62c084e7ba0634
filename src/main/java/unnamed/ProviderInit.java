package unnamed;

import java.security.SecureRandom;

/** BouncyCastle's CryptoServicesRegistrar (R8 name): the default randomness and the property holders. */
public final class ProviderInit {
    /** The current services context; the copies only null-check what it holds. */
    public static final ThreadLocal current = new ThreadLocal();

    /** The thread's services constraints (a PurposeHolder), which the cipher copies ask for on init. */
    public static final ThreadLocal purposeLocal = ThreadLocal.withInitial(PurposeHolder::new);

    /** The thread's own random source, unset unless a caller sets one (read, not used, by the copies). */
    public static final ThreadLocal threadRandom = new ThreadLocal();

    private ProviderInit() {
    }

    public static SecureRandom getSecureRandom() {
        return org.bouncycastle.crypto.CryptoServicesRegistrar.getSecureRandom();
    }

    public static SecureRandom defaultRandom() {
        return org.bouncycastle.crypto.CryptoServicesRegistrar.getSecureRandom();
    }

    /** The randomness a cipher copy uses when its parameters bring none. */
    public static SecureRandom secureRandom() {
        return org.bouncycastle.crypto.CryptoServicesRegistrar.getSecureRandom();
    }

    /** The provider set-up a digest asks for on creation; bcprov needs none here. */
    public static void ensureInitialized() {
    }

    /** The provider set-up the SHA-512 copy asks for on creation; bcprov needs none here. */
    public static void ensureLoaded() {
    }

    /** The registrar's services constraints (a ServicesConfig that allows everything). */
    public static final java.util.concurrent.atomic.AtomicReference servicesHolder =
            new java.util.concurrent.atomic.AtomicReference(new ServicesConfig() { });

    /** The registrar's constraint check; the constraints here allow every service. */
    public static void checkConstraints() {
    }
}
