package unnamed;

/** play-services' ConnectionTelemetryConfiguration as the connection info copy keeps it (a safe parcelable). */
public abstract class ParcelablePayload extends SafeParcelableBase {
}
