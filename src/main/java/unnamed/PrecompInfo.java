package unnamed;

/** BouncyCastle's PreCompInfo (R8 name): what a point's precomputation leaves. */
public interface PrecompInfo {
}
