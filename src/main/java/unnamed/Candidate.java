package unnamed;

import java.time.Instant;

/** One entry of the ladder's resolution history: when the player showed which picture size, at what frame rate. */
public final class Candidate {
    public final Instant time;
    /** Width and height. */
    public final NamedColor resolution;
    public final Double fps;

    public Candidate(Instant time, NamedColor resolution, Double fps) {
        this.time = time;
        this.resolution = resolution;
        this.fps = fps;
    }
}
