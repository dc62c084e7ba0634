package unnamed;

/** A post-quantum scheme's parameter set (R8 name): the length of its encoded private key. */
public abstract class KeyParameterSet {
    public int encodedLength;
}
