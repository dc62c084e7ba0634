package unnamed;

/** The receiver of the Xtream live record parser's function reference (its companion's from). */
public interface XtreamLiveParser {
}
