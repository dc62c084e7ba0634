package unnamed;

import android.content.Context;

import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The number entry's play button (NowPlayingContent): plays the channel at the typed position (1-based, in the
 * manager's channel list; none there: nothing plays), keeps its key as the selected channel, then closes the
 * entry as its cancel does. The scope and context are handed in by the entry and not needed to play.
 */
public final class StartPlaybackAction implements ActionCompletion {
    public final PlaybackManager manager;
    public final CoroutineScope scope;
    public final FocusRequester returnFocus;
    public final MutableProperty entryOpen;
    public final MutableProperty typed;
    public final Status2 status;
    public final Context context;
    public final MutableProperty selectedKey;

    public StartPlaybackAction(PlaybackManager manager, CoroutineScope scope, FocusRequester returnFocus, MutableProperty entryOpen,
            MutableProperty typed, Status2 status, Context context, MutableProperty selectedKey) {
        this.manager = manager;
        this.scope = scope;
        this.returnFocus = returnFocus;
        this.entryOpen = entryOpen;
        this.typed = typed;
        this.status = status;
        this.context = context;
        this.selectedKey = selectedKey;
    }

    @Override
    public final Object run() {
        Integer position = kotlin.text.StringsKt.toIntOrNull(String.valueOf(this.status.value));
        List channels = this.manager.getChannels().getValue();
        if (position != null && position >= 1 && position <= channels.size()) {
            Channel channel = (Channel) channels.get(position - 1);
            this.selectedKey.setValue(zy2.o(channel));
            this.manager.playChannel(channel, true);
        }
        return new ResetStateAction(this.returnFocus, this.entryOpen, this.typed, 0).run();
    }
}
