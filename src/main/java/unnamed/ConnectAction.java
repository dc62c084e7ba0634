/*
 * Captures ten values at construction and, when invoked with no arguments, passes them unchanged
 * to ColorUtil.connect. This turns a ten-argument call into a no-argument ActionCompletion. The
 * context, the coroutine scope, the playback manager and seven MutableProperty holders sit in
 * final fields and are read only by invoke. Each invocation therefore uses the same holders, but
 * sees whatever values they hold at that moment.
 */
package unnamed;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectAction extends cy1 implements ActionCompletion {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableProperty serverState;
    public final MutableProperty usernameState;
    public final MutableProperty passwordState;
    public final PlaybackManager playbackManager;
    public final MutableProperty statusState;
    public final MutableProperty errorState;
    public final MutableProperty loadingState;
    public final MutableProperty resultState;

    public ConnectAction(Context context, CoroutineScope scope, MutableProperty serverState, MutableProperty usernameState, MutableProperty passwordState, PlaybackManager playbackManager, MutableProperty statusState, MutableProperty errorState, MutableProperty loadingState, MutableProperty resultState) {
        super(0, CoroutineUtils.class, "connect", "XtreamSetupFlow$connect(Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lch/valtevia/player/model/AppModel;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.context = context;
        this.scope = scope;
        this.serverState = serverState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.playbackManager = playbackManager;
        this.statusState = statusState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // The argument order must match ColorUtil.connect's parameters: the server, username and
        // password holders come before the playback manager, and the status, error, loading and
        // result holders after it.
        ColorUtil.connect(this.context, this.scope, this.serverState, this.usernameState, this.passwordState, this.playbackManager, this.statusState, this.errorState, this.loadingState, this.resultState);
        // The shared unit instance is returned rather than null, since the call is made only for
        // its effects on the holders.
        return UnitValue.INSTANCE;
    }
}
