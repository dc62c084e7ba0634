package unnamed;

/** media3's Extractor (R8 name) (no members are called). */
public interface qm1 {
}
