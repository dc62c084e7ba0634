/*
 * Takes a programme's channel, start and stop when it is created and leaves the other details to
 * be set as they are read; each of those stays null until set.
 */
package unnamed;

/** An XMLTV <programme> being read; start and stop as written. */
public final class ProgrammeBuilder {
    public final Object channel;
    public final Object start;
    public final Object stop;
    public Object title;
    public Object subTitle;
    public Object description;
    public Object category;
    public Object season;
    public Object episode;
    public Object icon;

    public ProgrammeBuilder(String channel, String start, String stop) {
        this.channel = channel;
        this.start = start;
        this.stop = stop;
    }
}
