package unnamed;

/** bcprov's AsymmetricKeyParameter (R8 name): private (c) or public. */
public abstract class uo implements cd0 {
    public boolean c;
}
