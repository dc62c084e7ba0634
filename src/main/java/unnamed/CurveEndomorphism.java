package unnamed;

/** BouncyCastle's GLV endomorphism (R8 name): its point map, whose target is the x scale. */
public abstract class CurveEndomorphism {
    public ValueHolder pointMap;
}
