package unnamed;

/** The base (R8 name) of a JCA parameter spec naming a KDF algorithm, its other info and a wrapping algorithm. */
public abstract class ParamsSpecBase {
    public final AlgorithmIdentifier algorithm;
    public final byte[] otherInfo;
    public final String name;

    public ParamsSpecBase(AlgorithmIdentifier algorithm, byte[] otherInfo, String name) {
        this.algorithm = algorithm;
        this.otherInfo = otherInfo;
        this.name = name;
    }
}
