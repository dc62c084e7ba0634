package unnamed;

/** media3 VideoSize, as the video size listeners read it. */
public class Updater {
    public int width;
    public int height;
}
