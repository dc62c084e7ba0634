package unnamed;

/** The provider form's label source (CategoryLabelsLoader): the text of a key ("live", "vod", "series") in a language. */
public interface ProgressReporter {
    String translate(String languageCode, String key);
}
