package unnamed;

/** bcprov's FrodoParameters: a FrodoKEM parameter set, its strength and its engine. */
public abstract class FrodoParameters extends ResourceContext {
    public int strength;
    public ParamSet paramSet;
}
