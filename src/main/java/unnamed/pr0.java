package unnamed;

import java.security.SecureRandom;

/** bcprov's CryptoServicesRegistrar (R8 name): its constraint check and default random. */
public final class pr0 {
    private pr0() {
    }

    /** checkConstraints: the thread's constraints must be there. */
    public static void a() {
        ((PurposeHolder) ProviderInit.purposeLocal.get()).getClass();
    }

    /** getSecureRandom(). */
    public static SecureRandom b() {
        return ProviderInit.defaultRandom();
    }
}
