package unnamed;

/** The key derivation's parameter spec (R8 name): its numeric identifier. */
public abstract class ParameterSpec {
    public int identifier;
}
