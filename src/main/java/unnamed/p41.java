package unnamed;

/** bcprov's Digest (R8 name). */
public interface p41 extends org.bouncycastle.crypto.Digest {
}
