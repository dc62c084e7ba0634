package unnamed;

/**
 * The state ProfileToggleCoroutine's bodies run on (TaskLambda's text context menu hands it its
 * selection state for cut, copy and paste): the enabled flag and the three steps called.
 */
public abstract class ProfileRecorder {
    public boolean enabled;

    public abstract void flush();

    public abstract void setRecording(boolean enabled);

    public abstract void finish();
}
