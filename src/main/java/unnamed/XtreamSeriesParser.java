package unnamed;

/** The receiver of the Xtream series record parser's function reference (its companion's from). */
public interface XtreamSeriesParser {
}
