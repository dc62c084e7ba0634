package unnamed;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * The number entry's play button as ComposeLambda's kind 3 builds it (the entry without a focus to hand back, beside
 * NowPlayingContent's StartPlaybackAction): plays the channel at the typed position (1-based, in the manager's channel
 * list; none there: nothing plays), then closes the entry and clears the typed number. The scope and context are handed
 * in by the entry and not needed to play.
 */
public final class StatusClickAction implements ActionCompletion {
    public final CoroutineScope scope;
    public final MutableProperty entryOpen;
    public final PlaybackManager manager;
    public final Status2 status;
    public final Context context;
    public final MutableProperty typed;

    public StatusClickAction(CoroutineScope scope, MutableProperty entryOpen, PlaybackManager manager, Status2 status, Context context,
            MutableProperty typed) {
        this.scope = scope;
        this.entryOpen = entryOpen;
        this.manager = manager;
        this.status = status;
        this.context = context;
        this.typed = typed;
    }

    @Override
    public final Object run() {
        Integer position = kotlin.text.StringsKt.toIntOrNull(String.valueOf(this.status.value));
        List channels = this.manager.getChannels().getValue();
        if (position != null && position >= 1 && position <= channels.size()) {
            this.manager.playChannel((Channel) channels.get(position - 1), true);
        }
        this.entryOpen.setValue(false);
        this.typed.setValue("");
        return UnitValue.INSTANCE;
    }
}
