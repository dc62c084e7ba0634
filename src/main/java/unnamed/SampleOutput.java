package unnamed;

/** media3 TrackOutput, as the H.264 reader holds it. */
public interface SampleOutput {
}
