package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

/** A held key's press interaction (Compose's PressInteraction.Press). */
public final class Slot {
    public final PressInteraction.Press press;

    public Slot(PressInteraction.Press press) {
        this.press = press;
    }
}
