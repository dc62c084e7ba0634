package unnamed;

/** The receiver of the Xtream vod record parser's function reference (its companion's from). */
public interface XtreamVodParser {
}
