package unnamed;

/** What BackgroundWork's label 6 stops: the recording's downloader. */
public abstract class RecorderBinding {
    public UrlDownloader recorder;
}
