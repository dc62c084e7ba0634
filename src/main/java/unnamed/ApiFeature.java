package unnamed;

/** play-services' Feature (R8 name): an API feature a client asks the service for. */
public abstract class ApiFeature {
}
