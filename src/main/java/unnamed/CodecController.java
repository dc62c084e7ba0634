package unnamed;

/** media3's LoudnessCodecController (R8 name), as a codec adapter keeps it (no members are called). */
public interface CodecController {
}
