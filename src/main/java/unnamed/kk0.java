package unnamed;

/** The scope (R8 name) CoroutineExceptionHandlerImpl hands to its diagnostic lambda; nothing is called on it here. */
public interface kk0 {
}
