package unnamed;

/** bcprov's AlgorithmIdentifier as the certificate copy reads it (R8 name): algorithm (c) and parameters (d). */
public class w7 {
    public j0 c;
    public Object d;
}
