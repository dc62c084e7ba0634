package unnamed;

/** Something that says whether it is ready (R8 name), as ArgumentedFunction selector 15 waits for it. */
public interface Readiness {
    boolean isReady();
}
