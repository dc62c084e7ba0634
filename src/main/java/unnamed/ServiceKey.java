package unnamed;

/** play-services' ApiKey: the API a feature key belongs to (only equality and hash are used). */
public final class ServiceKey {
}
