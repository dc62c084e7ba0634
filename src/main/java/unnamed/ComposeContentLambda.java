package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.graphics.Bitmap;

import ch.valtevia.player.pairing.PairingController;
import ch.valtevia.player.pairing.PairingPayload;
import ch.valtevia.player.update.UpdateManager;
import ch.valtevia.player.update.UpdateManifest;

import java.util.ArrayList;
import java.util.List;

/**
 * Single callback type shared by many composable bodies and listeners. caseIndex picks the branch
 * in i, and each branch casts capture1 to capture3 to its own types. The constructor arguments
 * must therefore match the chosen case, or the casts throw ClassCastException on the first call.
 */
public final class ComposeContentLambda implements rx1 {
    public final int caseIndex;
    public final Object capture1, capture2, capture3;

    /**
     * state must hold a Boolean. A null value throws NullPointerException at booleanValue before
     * content is called. capture3 must be an il3, which is where the constructor taking an il3
     * puts it.
     */
    private final Object renderToggle(Object arg0, Object arg1) {
        xh0 content = (xh0) this.capture1;
        ArrayList items = (ArrayList) this.capture2;
        State state = (MutableState) this.capture3;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Boolean value = (Boolean) state.getValue();
            value.booleanValue();
            content.m(items, value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }

    /**
     * Progress callback for the APK download. arg0 is unboxed, so a null there throws. A null
     * total falls back to the manifest entry's size: 1,048,576 downloaded with a null total
     * and size of 4,194,304 reports 1 MiB of 4 MiB.
     */
    private final Object requestApkDownload(Object arg0, Object arg1) {
        UpdateManager controller = (UpdateManager) this.capture1;
        UpdateManifest updateManifest = (UpdateManifest) this.capture2;
        UpdateManifest.ApkEntry apkEntry = (UpdateManifest.ApkEntry) this.capture3;
        long downloaded = (Long) arg0;
        Long total = (Long) arg1;
        MutableStateFlow state = controller._state;
        Downloading progress = new Downloading(updateManifest, downloaded, total == null ? apkEntry.size : total);
        // state must be non-null. getClass throws before the progress is set.
        state.getClass();
        state.setValue(progress);
        return vh6.a;
    }

    /**
     * Dispatches on caseIndex. The restart forwarders 1, 3-6, 9 and 14, the launch 10 (h192: library code, declared only), 11, 25
     * (renderToggle, the tab row's indicator content) and 28 (h192: the APK download's progress) are built; the other
     * cases are held out (ComposeContentLambdaCases, see README): their bodies wait for types the tree does not hold.
     */
    @Override
    public final Object i(Object arg0, Object arg1) {
        Object unit = vh6.a;
        Object third = this.capture3;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (caseIndex) {
            case 1:
                {
                    bx1 onClick = (bx1) first;
                    l41 source = (l41) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // Forwarders like this one pass their three slots through unchanged and only
                    // null-check the Integer.
                    ng2.e(onClick, source, content, composer, sl2.J(385));
                    return unit;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) first;
                    Alignment source = (Alignment) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    gt6.e(modifier, source, content, composer, sl2.J(3121));
                    return unit;
                }
            case 4:
                {
                    ry3 source = (ry3) first;
                    n76 style = (n76) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    rk0.a(source, style, content, composer, sl2.J(1));
                    return unit;
                }
            case 5:
                {
                    Modifier modifier = (Modifier) first;
                    a76 source = (a76) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    sq.b(modifier, source, content, composer, sl2.J(385));
                    return unit;
                }
            case 6:
                {
                    String text = (String) first;
                    xu0 source = (xu0) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    gt6.f(text, source, modifier, composer, sl2.J(49));
                    return unit;
                }
            case 9:
                {
                    jn3 source = (jn3) first;
                    h55 style = (h55) second;
                    xh0 content = (xh0) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    ch2.a(source, style, content, composer, sl2.J(385));
                    return unit;
                }
            case 10:
                {
                    nq0 scope = (nq0) first;
                    gb5 target = (gb5) second;
                    jn3 source = (jn3) third;
                    float floatValue = (Float) arg0;
                    ((Float) arg1).getClass();
                    // Hands a new jo3 carrying the float, target and source to p57.U along with
                    // scope. The second Float is only null-checked.
                    p57.U(scope, null, null, new jo3(floatValue, target, source, null), 3);
                    return unit;
                }
            case 11:
                {
                    os4 previous = (os4) first;
                    f85 scroll = (f85) second;
                    d85 scrollScope = (d85) third;
                    float floatValue = (Float) arg0;
                    ((Float) arg1).getClass();
                    // The request is the gap between the new value and previous.c, not the raw
                    // value.
                    long delta = scroll.i(scroll.e(floatValue - previous.c));
                    f85 target = scrollScope.a;
                    float consumed = scroll.e(scroll.h(target.d(target.k, delta, 1)));
                    // previous.c grows only by what comes back. With previous.c at 10 and a new
                    // value of 25, the gap of 15 is sent. If 12 comes back, previous.c becomes 22,
                    // and the next call asks for the remaining 3 plus any new movement.
                    previous.c += consumed;
                    return unit;
                }
            case 14:
                {
                    kf5 source = (kf5) first;
                    bx1 onClick = (bx1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    p57.m(source, onClick, modifier, composer, sl2.J(1));
                    return unit;
                }
            case 25:
                return renderToggle(arg0, arg1);
            case 28:
                return requestApkDownload(arg0, arg1);
            default:
                throw new IllegalStateException("case " + caseIndex);
        }
    }

    /**
     * For cases whose third slot is an il3: 0, 2, 8 and 25. The order differs from the argument
     * list, with o1 going to capture2 and state to capture3.
     */
    public ComposeContentLambda(Object o, MutableState state, Object o1, int i) {
        caseIndex = i;
        capture1 = o;
        capture3 = state;
        capture2 = o1;
    }

    /**
     * Arguments land in capture1 to capture3 in order.
     */
    public ComposeContentLambda(Object o, Object o1, Object o2, int i) {
        this.caseIndex = i;
        this.capture1 = o;
        this.capture2 = o1;
        this.capture3 = o2;
    }

    /**
     * caseIndex comes from the last argument. i is stored nowhere.
     */
    public ComposeContentLambda(Object o, Object o1, Object o2, int i, int index) {
        caseIndex = index;
        capture1 = o;
        capture2 = o1;
        capture3 = o2;
    }
}
