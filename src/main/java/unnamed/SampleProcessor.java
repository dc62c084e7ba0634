package unnamed;

/** media3's AudioProcessor (the real interface) under the name the processing chain copy uses. */
public interface SampleProcessor extends androidx.media3.common.audio.AudioProcessor {
}
