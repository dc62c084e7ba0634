package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

/**
 * An R8 lambda singleton: the content of the channel report's card (ComposeBlock branch 6, through
 * DefaultConfig.DEFAULT): what does not work, in the card's content colour.
 */
public final class ColorSet implements Function4 {
    public static final ColorSet INSTANCE = new ColorSet();

    @Override
    public Object invoke(Object scope, Object color, Object composer, Object changed) {
        TextRenderer.render(NumericHelpers.getStringRes(ch.valtevia.player.R.string.channel_report_no_stream, (Composer) composer), null, 0L, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 262142);
        return vh6.a;
    }
}
