package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;
import org.bouncycastle.util.Pack;

/** R8 holder: Compose's Key(nativeKeyCode) and bcprov's Pack.intToBigEndian; only the members called. */
public final class lh2 {
    private lh2() {
    }

    /** Key(nativeKeyCode): the packed Compose key. */
    public static long b(int keyCode) {
        return Key_androidKt.Key(keyCode);
    }

    /** material3's MotionSchemeKeyTokens.value: the current motion scheme's spec for the token. */
    public static androidx.compose.animation.core.FiniteAnimationSpec s0(MotionKey key, androidx.compose.runtime.Composer composer) {
        return BigEndianPack.resolveSpec(key, composer);
    }

    /** Pack.intToBigEndian(value, bytes, offset). */
    public static void E(byte[] bytes, int value, int offset) {
        Pack.intToBigEndian(value, bytes, offset);
    }

    /** A labelled icon button (ComposeContentLambda case 27): the icon and the text; a click runs onClick. */
    public static void a(String text, hv0 icon, bx1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        IconLabelButton.render(text, icon, onClick, composer);
    }
}
