/*
 * Runs one of two deferred actions when invoked with no arguments, chosen by tag. Tags 0 to 3,
 * from the first constructor, pass the stored MutableState and SharedPreferences to
 * AppRoot.markWelcomeDone. Tag 4, from the second constructor, handles stopping playback for a
 * PlaybackManager. Each super call only hands cy1 a function name and a signature string.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

public final class ScreenAction extends cy1 implements ActionCompletion {
    public final int tag;
    public final Object primary;
    public final Object secondary;

    /**
     * tag must be 0 to 3 here, because the invoke branch for any other value casts primary to
     * PlaybackManager.
     */
    public ScreenAction(SharedPreferences prefs, MutableState state, int i) {
        super(0, CoroutineUtils.class, "dismissWelcome", "AppRoot$dismissWelcome(Landroid/content/SharedPreferences;Landroidx/compose/runtime/MutableState;)V", 0);
        this.tag = i;
        switch (i) {
            case 1:
                this.primary = prefs;
                this.secondary = state;
                break;
            case 2:
                this.primary = prefs;
                this.secondary = state;
                break;
            case 3:
                this.primary = prefs;
                this.secondary = state;
                break;
            default:
                this.primary = prefs;
                this.secondary = state;
                break;
        }
    }

    public ScreenAction(PlaybackManager model, ActionCompletion onComplete) {
        super(0, CoroutineUtils.class, "stopMedia",
                "TVPlayerScreen$stopMedia(Lexample/player/model/AppModel;Lkotlin/jvm/functions/Function0;)V",
                0);
        this.tag = 4;
        this.primary = model;
        this.secondary = onComplete;
    }

    @Override
    public final Object invoke() {
        int i = this.tag;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (i) {
            case 0:
                // markWelcomeDone takes the state first and the preferences second, the reverse of
                // how they are stored.
                AppRoot.markWelcomeDone((MutableState) secondary, (SharedPreferences) primary);
                return unitValue;
            case 1:
                AppRoot.markWelcomeDone((MutableState) secondary, (SharedPreferences) primary);
                return unitValue;
            case 2:
                AppRoot.markWelcomeDone((MutableState) secondary, (SharedPreferences) primary);
                return unitValue;
            case 3:
                AppRoot.markWelcomeDone((MutableState) secondary, (SharedPreferences) primary);
                return unitValue;
            default:
                PlaybackManager model = (PlaybackManager) primary;
                ActionCompletion onComplete = (ActionCompletion) secondary;
                // With a model, a new AppLifecycleTask for it goes to p57.U along with
                // model.scope, and onComplete is not called here. With a null model, onComplete
                // runs at once so the caller still gets its callback.
                if (model != null) {
                    p57.U(model.scope, null, null, new AppLifecycleTask(model, null, 3), 3);
                } else {
                    onComplete.invoke();
                }
                return unitValue;
        }
    }
}
