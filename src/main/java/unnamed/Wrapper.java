package unnamed;

/** BouncyCastle's Wrapper (R8 name): a key wrap engine. */
public interface Wrapper {
}
