package unnamed;

/** BouncyCastle's PreCompCallback (R8 name): computes a point's precomputation from the existing one. */
public interface PrecompCallback {
    PrecompInfo computeTable(PrecompInfo existing);
}
