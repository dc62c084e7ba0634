package unnamed;

/**
 * The state ProfileToggleCoroutine's bodies run on (TaskLambda's text context menu hands it its
 * selection state for cut, copy and paste): the enabled flag and the three steps called; UpdateCoroutine's variant 0
 * reads its entry and applies it in its session.
 */
public abstract class ProfileRecorder {
    public boolean enabled;

    public abstract void flush();

    public abstract void setRecording(boolean enabled);

    public abstract void finish();

    /** Set once UpdateCoroutine's step (variant 0) is done. */
    public boolean finished;

    /** The text session that step edits in. */
    public RecorderSession session;

    /** Waits until the state is ready (UpdateCoroutine re-enters at its next label). */
    public abstract Object prepare(Object continuation);

    /** The text and its selection (a SelectionRange holding the packed TextRange), or null. */
    public abstract NamedColor currentEntry();
}
