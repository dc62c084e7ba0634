package unnamed;

/** play-services' parcel helper (R8 name, zzc): CryptoEngine reads its class constant before writing a parcel. */
public final class ParcelHelper {
    public static int marker;

    private ParcelHelper() {
    }
}
