package unnamed;

/** The state of a playlist import on its setup screen (e.g. ImportingMessage while it runs). */
public abstract class ImportState {
}
