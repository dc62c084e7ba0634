package unnamed;

/** media3 ExtractorOutput: the tracks an extractor writes and its seek map. */
public interface ExtractorOutput {
    TrackSink track(int id, int type);

    void endTracks();

    void seekMap(Seeker seekMap);
}
