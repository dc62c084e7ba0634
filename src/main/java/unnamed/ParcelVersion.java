package unnamed;

/** play-services-base's parcel helper (R8 name): ServiceStub reads its class constant before checking a parcel. */
public final class ParcelVersion {
    public static int CURRENT;

    private ParcelVersion() {
    }
}
