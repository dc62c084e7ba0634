package unnamed;

/** A two-argument callback (a worker's listener). */
public interface BiCallback {
}
