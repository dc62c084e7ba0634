package unnamed;

/** Coil's request defaults (R8 name) as the error-result copy reads them off a request; nothing is called on it. */
public final class ErrorSource {
}
