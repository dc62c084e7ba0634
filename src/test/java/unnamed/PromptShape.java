package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

/**
 * The renaming recipe on the shape of UpdateScreens.showInstallPermissionPrompt: a Column emitted
 * by hand (hn2/p05/lr2/d10/yf0), two y76.b texts, a jn2 string and a remembered vl2 state.
 */
final class PromptShape {
    static MutableState<Object> counter;
    static final kotlinx.coroutines.flow.MutableStateFlow<Object> title = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("Update erlaubt");

    @SuppressWarnings("unchecked")
    static void prompt(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1289544166);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = (String) sl2.m(title, composer).getValue();
            Object remembered = composer.rememberedValue();
            if (remembered == qj0.a) {
                remembered = vl2.a0(0);
                composer.updateRememberedValue(remembered);
            }
            counter = (MutableState<Object>) remembered;
            MeasurePolicy columnPolicy = yf0.a(Arrangement.INSTANCE.getTop(), h22.Q1, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = d10.w(composer, we2.r0(hi5.e(sh3.a, 1.0F), 16.0F, 4.0F));
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, columnPolicy);
            hn2.u0(p05.L1, composer, localMap);
            hn2.u0(p05.N1, composer, hashCode);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            y76.b(text, null, 0xFFE9EEF2L << 32, fh2.z(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFEA);
            y76.b(jn2.f0(android.R.string.ok, composer) + " " + counter.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 0x3FFFE);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ignored) -> {
                prompt(c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

}
