package unnamed;

/** media3's DecoderReuseEvaluation (R8 name), which a format-changed dispatch carries (nothing is called on it here). */
public interface yw0 {
}
