package unnamed;

/** play-services' ApiKey: what GoogleApiManager keys an API's connection by (nothing is called on it here). */
public final class ChannelKey {
}
