package unnamed;

/**
 * R8 lambda of the app: the buttons of the TV main screen's two recording questions (ComposeContentLambda cases 12
 * and 13) on the UI's application object. 16 lets the due recording take the playback's connection, 17 keeps
 * watching (the recording is not made); 18 switches channel, ending the running recording, 19 stays.
 */
public final class ViewModelActionLambda implements bx1 {
    public final qm app;
    public final int kind;

    public ViewModelActionLambda(qm app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 16:
                app.R0.cancelPending(true);
                break;
            case 17:
                app.R0.cancelPending(false);
                break;
            case 18:
                app.manager.resolveRecordingConflict(true);
                break;
            default:
                app.manager.resolveRecordingConflict(false);
                break;
        }
        return vh6.a;
    }
}
