package unnamed;

/** A verification whose input is already stored: verifying checks it. */
public interface StoredVerification {
    boolean verifyStored();
}
