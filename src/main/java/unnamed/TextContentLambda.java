/*
 * A composable body that shows one string formatted from state.value; switchIndex chooses which of
 * two string resources to format.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final int switchIndex;
    public final Status2 state;

    public TextContentLambda(Status2 mstate,int index) {
        this.switchIndex = index;
        this.state = mstate;
    }

    @Override
    public final Object invoke(Object comp, Object param2) {
        Object string;
        Composer composer = (Composer) comp;
        int flags = (Integer) param2;
        switch(switchIndex) {
            case 0:
                // When the low two bits of flags equal 2, false is passed to shouldExecute, which
                // lets the composer skip this group; otherwise the text is formatted and emitted.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // state.value is the only format argument; the other TextContent parameters
                    // are passed as zeros and nulls along with the fixed mask.
                    string = NumericHelpers.getFormattedString(2131689585, new Object[]{state.value}, composer);
                    TextComposables.TextContent((String) string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            // Any switchIndex other than 0 takes this branch and formats the second resource.
            default:
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    string = NumericHelpers.getFormattedString(2131689584, new Object[]{state.value}, composer);
                    TextComposables.TextContent((String) string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
