package unnamed;

/** media3 ElementaryStreamReader, as the MPEG audio reader copy implements it. */
public interface Connection {
    // createTracks
    void setConfig(ExtractorOutput output, TrackIdTable idTable);

    void setEnabled(boolean enabled);

    // packetStarted: the packet's flags and time
    void update(int flags, long timeUs);

    // consume
    void send(ParsableByteArray data);

    // seek
    void reset();
}
