package unnamed;

/** Kotlin's Function0 under its R8 name: a callback without arguments; call is invoke. */
public interface Clock2 {
    Object call();
}
