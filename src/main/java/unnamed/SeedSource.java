package unnamed;

/** The salt source (R8 name) of a key derivation. */
public interface SeedSource {
    byte[] toByteArray();
}
