package unnamed;

/** BouncyCastle's AsymmetricKeyParameter (R8 name): enabled is true for a private key. */
public abstract class ProgramPart implements Cipher2 {
    public final boolean enabled;

    public ProgramPart(boolean enabled) {
        this.enabled = enabled;
    }
}
