/*
 * Handles a received Uri by launching a UriMessageLoader coroutine in the captured scope. The
 * loader gets the playback manager's database along with the captured context and state. The
 * selector fixed at construction only changes the final mode argument given to the loader, 0 or 1.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class UriLoadCallback implements Function1 {
    public final int $arity$0;
    public final Context $context;
    public final CoroutineScope $coroutineScope;
    public final MutableState $state;
    public final PlaybackManager $this_run;

    public UriLoadCallback(PlaybackManager playbackManager, CoroutineScope coroutineScope, Context context, MutableState mutableProperty, int i) {
        this.$arity$0 = i;
        this.$this_run = playbackManager;
        this.$coroutineScope = coroutineScope;
        this.$context = context;
        this.$state = mutableProperty;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.$arity$0;
        CoroutineScope coroutineScope = this.$coroutineScope;
        PlaybackManager playbackManager = this.$this_run;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                // Nothing is launched when the Uri, the manager or its database is null, yet the
                // callback still returns Unit, so callers cannot tell that the load was skipped.
                if (uri != null && playbackManager != null) {
                    ConnectionPool connectionPool = playbackManager.getDatabase();
                    if (connectionPool != null) {
                        // launch returns at once, so the loader finishes after invoke has already
                        // returned.
                        BuildersKt.launch(coroutineScope, null, null, new UriMessageLoader(this.$context, uri, connectionPool, this.$state, null, 0), 3);
                    }
                }
                return unitValue;
            default:
                Uri uri2 = (Uri) obj;
                if (uri2 != null && playbackManager != null) {
                    ConnectionPool connectionPool2 = playbackManager.getDatabase();
                    if (connectionPool2 != null) {
                        BuildersKt.launch(coroutineScope, null, null, new UriMessageLoader(this.$context, uri2, connectionPool2, this.$state, null, 1), 3);
                    }
                }
                return unitValue;
        }
    }
}
