package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

/** A held key's press interaction (Compose's PressInteraction.Press). */
public final class Slot {
    public final PressInteraction.Press press;

    /** ExoPlayer.Builder's suppliers (R8 merged them under this name): kind 1 renderers, 2 media sources, 3 track selector, 4 bandwidth meter. */
    public final android.content.Context context;
    public final int kind;

    public Slot(PressInteraction.Press press) {
        this.press = press;
        this.context = null;
        this.kind = 0;
    }

    public Slot(android.content.Context context, int kind) {
        this.press = null;
        this.context = context;
        this.kind = kind;
    }
}
