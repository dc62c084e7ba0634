package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ch.valtevia.player.pairing.PairingController;

/** R8 holder of the pairing composables (PairingScreens). */
public final class vv {

    private vv() {
    }

    /** material3 Button(onClick, modifier, enabled, …, content); a set bit of defaults keeps Button's default. */
    public static void t(bx1 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        ChannelDiagnosticsParts.button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** kotlinx-datetime's truncateForErrorMessage: at most maxLength characters, then "...". */
    public static String e0(String text, int maxLength) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength) + "...";
    }

    /** The pairing dialog over the main screen: PairingStatusView. */
    public static void r(PairingController pairing, bx1 onPaired, Modifier modifier, Composer composer, int changed) {
        PairingScreens.PairingStatusView(pairing, onPaired, modifier, composer, changed);
    }

    /** A titled pairing panel: PairingPanel. */
    public static void q(String title, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        PairingScreens.PairingPanel(title, modifier, content, composer, changed);
    }

    /** Modifier.onGloballyPositioned(onPositioned) (MpvComposablesKt.PlaybackControls' box). */
    public static Modifier V(Modifier modifier, dx1 onPositioned) {
        return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }
}
