/*
 * Renders an update prompt as a composable body: an outer layout node holding a title, a subtitle,
 * one text field, a status line and a nested row of two buttons. The field shows the shared text
 * state. Its value-change callback receives both the text state and the status-visibility state.
 * That visibility state decides whether the status string is shown. The primary action drives both
 * the keyboard done callback and the first button, and the secondary action drives the second
 * button.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.format.Formatter;

import ch.valtevia.player.update.ApkAvailableState;
import ch.valtevia.player.update.UpdateManager;
import ch.valtevia.player.update.UpdateManifest;

import java.util.Locale;

/**
 * Shared composable content lambda; {@code variant} selects which of the four bodies runs.
 */
public final class UpdateStateLambda implements rx1 {
    /**
     * Picks the body that i runs. The only constructor sets it to 2, and i throws for any other
     * value.
     */
    public final int variant;
    /**
     * Slot mapping: first is the palette, second the primary action, third the focus requester,
     * fourth the secondary action, fifth the status string and sixth the status-visibility state.
     * The casts in i depend on this mapping.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Text of the input field. It is read for display and handed to the change callback together
     * with the visibility state.
     */
    public final MutableState state;
    public final Object fifth;
    public final Object sixth;

    /**
     * updateStatus goes into fifth and secondaryAction into fourth, which is not the parameter
     * order, so both must match the casts in i.
     */
    public UpdateStateLambda(TvPalette palette, bx1 primaryAction, FocusRequester focusRequester, MutableState textState, MutableState statusVisibleState, String updateStatus, bx1 secondaryAction) {
        this.variant = 2;
        this.first = palette;
        this.second = primaryAction;
        this.third = focusRequester;
        this.state = textState;
        this.sixth = statusVisibleState;
        this.fifth = updateStatus;
        this.fourth = secondaryAction;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        String concat;
        int i = this.variant;
        Modifier companion = sh3.a;
        Function0 nodeFactory = lr2.u2;
        Object empty = qj0.a;
        Object unit = vh6.a;
        String str = "";
        switch (i) {
            case 2: {
                Composer composer3 = (Composer) obj;
                int flags3 = (Integer) obj2;
                // Runs the body unless the low two flag bits equal 2. For example, flags 2 gives 2
                // & 3 = 2, which passes false so the composer may skip to the group end, while
                // flags 0 or 3 pass true.
                if (composer3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    TvPalette palette = (TvPalette) this.first;
                    bx1 primaryAction = (bx1) this.second;
                    FocusRequester focusRequester = (FocusRequester) this.third;
                    MutableState statusVisibleState = (MutableState) this.sixth;
                    String updateStatus = (String) this.fifth;
                    bx1 secondaryAction = (bx1) this.fourth;
                    Function2 setPolicy = p05.M1;
                    Function2 setLocals = p05.L1;
                    Function2 setHash = p05.N1;
                    Function2 setModifier = p05.K1;
                    // Measure policy for the outer node, built with 16.0F spacing. It, the locals,
                    // the key hash and the modifier are applied to that node below in a fixed
                    // order.
                    MeasurePolicy column = yf0.a(new sn(16.0F, new ka1(8)), h22.Q1, composer3, 0);
                    int columnHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = d10.w(composer3, companion);
                    kj0.e.getClass();
                    composer3.startReusableNode();
                    // A node is created only while the composer is inserting. On recomposition the
                    // existing node is reused and only the setters below refresh it.
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    hn2.u0(setPolicy, composer3, column);
                    hn2.u0(setLocals, composer3, columnLocals);
                    hn2.u0(setHash, composer3, Integer.valueOf(columnHash));
                    hn2.t0(composer3);
                    hn2.u0(setModifier, composer3, columnModifier);
                    y76.b(jn2.f0(2131689932, composer3), null, palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.NowPlayingTitle.style(), composer3, 0, 0, 131066);
                    y76.b(jn2.f0(2131689928, composer3), null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer3, 0, 0, 131066);
                    String text = (String) this.state.getValue();
                    String hint = jn2.f0(2131689930, composer3);
                    gp2 keyboardOptions = new gp2(116);
                    boolean actionChanged = composer3.changed(primaryAction);
                    Object onDone = composer3.rememberedValue();
                    // The done callback is rebuilt only when primaryAction changed or the slot
                    // still holds the empty sentinel, so later recompositions reuse the stored
                    // instance.
                    if (actionChanged || onDone == empty) {
                        onDone = new InvokeLambda(primaryAction, 7);
                        composer3.updateRememberedValue(onDone);
                    }
                    ep2 keyboardActions = new ep2((dx1) onDone, 62);
                    Modifier fieldModifier = us4.v(hi5.e(companion, 1.0F), focusRequester);
                    MutableState textState = this.state;
                    // The non-short-circuit | makes both changed calls run every time. With || the
                    // second call would be skipped whenever the first returned true.
                    boolean statesChanged = composer3.changed(textState) | composer3.changed(statusVisibleState);
                    Object onValueChange = composer3.rememberedValue();
                    if (statesChanged || onValueChange == empty) {
                        onValueChange = new StateSyncLambda(textState, statusVisibleState, 1);
                        composer3.updateRememberedValue(onValueChange);
                    }
                    we2.n(text, (dx1) onValueChange, hint, fieldModifier, keyboardOptions, keyboardActions, composer3, 24576, 0);
                    // The status line stays empty unless it is flagged visible
                    if (updateStatus != null) {
                        // For example, status "x" with visibility false becomes null and then "".
                        // With visibility true it stays "x". A null status is always shown as "".
                        if (!(Boolean) statusVisibleState.getValue()) {
                            updateStatus = null;
                        }
                        if (updateStatus == null) {
                            updateStatus = "";
                        }
                    } else {
                        updateStatus = "";
                    }
                    y76.b(updateStatus, null, palette.statusText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.ChannelSubtitle.style(), composer3, 0, 0, 131066);
                    // Starts the button row. Its node is nested inside the outer node, because the
                    // outer node stays open until after both buttons.
                    MeasurePolicy buttonRow = b15.a(new sn(16.0F, new ka1(8)), h22.N1, composer3, 0);
                    int buttonRowHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap buttonRowLocals = composer3.getCurrentCompositionLocalMap();
                    Modifier buttonRowModifier = d10.w(composer3, companion);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    hn2.u0(setPolicy, composer3, buttonRow);
                    hn2.u0(setLocals, composer3, buttonRowLocals);
                    jf0.q(buttonRowHash, composer3, setHash, composer3);
                    hn2.u0(setModifier, composer3, buttonRowModifier);
                    // This button gets primaryAction directly, while the keyboard done callback
                    // wraps the same action. Pressing done and clicking this button therefore
                    // reach one action.
                    we2.m(jn2.f0(2131689931, composer3), primaryAction, null, composer3, 0, 4);
                    we2.m(jn2.f0(2131689927, composer3), secondaryAction, null, composer3, 0, 4);
                    // The first endNode closes the button row and the second closes the outer
                    // node. Each must pair with its startReusableNode, or the node tree is left
                    // unbalanced.
                    composer3.endNode();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                // The same unit value is returned whether the body ran or was skipped.
                return unit;
            }
            // Variant 1 is held out (UpdateStateLambdaCases, see README): its click action is not in the tree.
            default:
                // Reached for any variant other than 2, which this class's constructor never
                // produces.
                throw new IllegalStateException("variant " + i);
        }
    }
}
