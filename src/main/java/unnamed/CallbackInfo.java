package unnamed;

/** Abstract base of the back-callback infos (no members of its own are called). */
public abstract class CallbackInfo {
}
