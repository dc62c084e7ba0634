/*
 * Draws pairing screens for Compose: each instance stores a case number and three captured
 * objects, and the runtime calls i with a Composer and change bits. i switches on the case number,
 * either emitting layout nodes and text directly or handing off to a private helper or a function
 * in vv. Every emitting branch follows the same order: start a reusable node, create or reuse it,
 * set measure policy, composition locals, composite key and modifier, add children, then end the
 * node. Button callbacks are remembered PairingAction objects that are rebuilt only when the
 * controller instance changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.google.zxing.common.BitMatrix;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

import ch.valtevia.player.pairing.PairingController;
import ch.valtevia.player.pairing.PairingPayload;

/**
 * The pairing screens' composable bodies and restart lambdas (cases 15 to 21 of ComposeContentLambda,
 * moved out unchanged): 15 the accept/decline request, 16 the code panel, 17 the QR panel, 18 and 21
 * restart PairingPanel and PairingStatusView, 19 the result, 20 the error.
 */
public final class PairingContent implements rx1 {
    /**
     * Selects the branch in i; values outside 15 to 21 make i throw.
     */
    public final int caseIndex;
    /**
     * Untyped captures; each branch casts them to the types it needs, so a mismatch between
     * caseIndex and these objects fails with ClassCastException when i runs.
     */
    public final Object capture1, capture2, capture3;

    public PairingContent(Object o, Object o1, Object o2, int i) {
        this.caseIndex = i;
        this.capture1 = o;
        this.capture2 = o1;
        this.capture3 = o2;
    }

    /**
     * The fifth argument becomes caseIndex and the fourth is not stored, so only index affects
     * dispatch.
     */
    public PairingContent(Object o, Object o1, Object o2, int i, int index) {
        caseIndex = index;
        capture1 = o;
        capture2 = o1;
        capture3 = o2;
    }

    /**
     * Case 19: draws the result panel from a PairingResultState, a palette and a click callback,
     * with the state's message followed by one button.
     */
    private final Object renderNowPlaying(Object arg0, Object arg1) {
        PairingResultState state = (PairingResultState) this.capture1;
        ThemePalette palette = (ThemePalette) this.capture2;
        bx1 onClick = (bx1) this.capture3;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        // Runs the body unless the low two bits of changed equal 2 and the composer allows
        // skipping; when it skips, skipToGroupEnd keeps the previous output in place.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Alignment.Horizontal horizontal = h22.R1;
            // The measure policy is built before the node starts because the setter calls below
            // need it to be ready when the node is created or reused.
            MeasurePolicy measurePolicy = yf0.a(new sn(24.0F, new ka1(8)), horizontal, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = d10.w(composer, sh3.a);
            kj0.e.getClass();
            // startReusableNode must be paired with endNode further down; creating a node on first
            // insertion and reusing it afterwards keeps the slot table aligned between
            // recompositions.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, composite key and modifier are applied in this order
            // on every pass, so a reused node picks up any changed values.
            hn2.u0(p05.M1, composer, measurePolicy);
            hn2.u0(p05.L1, composer, localMap);
            Integer compositeKey = hashCode;
            hn2.u0(p05.N1, composer, compositeKey);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, modifier);
            String message = state.message;
            TextStyle style = AppTypography.NowPlayingTitle.style();
            y76.b(message, null, palette.textPrimary, 0L, null, null, 0L, new o46(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042);
            // The button calls the captured onClick directly, so no value needs to be remembered
            // for it.
            we2.m(jn2.f0(2131690115, composer), onClick, null, composer, 0, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }

    /**
     * Case 20: draws the error panel with the error message and a button whose action is
     * PairingAction with kind 5 on the captured controller.
     */
    private final Object renderChannelPanel(Object arg0, Object arg1) {
        PairingErrorState state = (PairingErrorState) this.capture1;
        ThemePalette palette = (ThemePalette) this.capture2;
        PairingController controller = (PairingController) this.capture3;
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Alignment.Horizontal horizontal = h22.R1;
            MeasurePolicy measurePolicy = yf0.a(new sn(24.0F, new ka1(8)), horizontal, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = d10.w(composer, sh3.a);
            kj0.e.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, measurePolicy);
            hn2.u0(p05.L1, composer, localMap);
            Integer compositeKey = hashCode;
            hn2.u0(p05.N1, composer, compositeKey);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, modifier);
            String message = state.message;
            TextStyle style = AppTypography.ChannelSubtitle.style();
            y76.b(message, null, palette.textPrimary, 0L, null, null, 0L, new o46(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 130042);
            String label = jn2.f0(2131690119, composer);
            // The action is created on the first composition (the slot still holds the qj0.a
            // marker) or when the controller instance changes; otherwise the same object is
            // reused, which keeps the button's callback stable.
            boolean controllerChanged = composer.changedInstance(controller);
            Object action = composer.rememberedValue();
            if (controllerChanged || action == qj0.a) {
                action = new PairingAction(controller, 5);
                composer.updateRememberedValue(action);
            }
            we2.m(label, (bx1) action, null, composer, 0, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return vh6.a;
    }

    /**
     * Case 21: re-invokes vv.r with the same three captures, which lets the runtime restart that
     * composable by itself.
     */
    private final Object renderPairingSection(Object arg0, Object arg1) {
        PairingController controller = (PairingController) this.capture1;
        bx1 onClick = (bx1) this.capture2;
        Modifier modifier = (Modifier) this.capture3;
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // The incoming change bits are only type-checked and are discarded; the value from
        // sl2.J(9) is passed as the changed argument.
        vv.r(controller, onClick, modifier, composer, sl2.J(9));
        return vh6.a;
    }

    @Override
    public final Object i(Object arg0, Object arg1) {
        int index = caseIndex;
        String qrText = null;
        Object current = null;
        // These locals are read in the case 15 to 17 branches and the captures are read in every
        // branch, so they are fetched once before the switch.
        Function0 nodeFactory = lr2.u2;
        Modifier emptyModifier = sh3.a;
        Object empty = qj0.a;
        Object unit = vh6.a;
        Object third = this.capture3;
        Object second = this.capture2;
        Object first = this.capture1;
        switch (index) {
            case 15:
                {
                    // Case 15: the payload supplies both the sender device name for the title and
                    // the display name for the message.
                    PairingPayload payload = ((PairingRequestState) first).payload;
                    ThemePalette palette = (ThemePalette) second;
                    PairingController controller = (PairingController) third;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Alignment.Horizontal horizontal = h22.R1;
                        MeasurePolicy measurePolicy = yf0.a(new sn(24.0F, new ka1(8)), horizontal, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = d10.w(composer, emptyModifier);
                        kj0.e.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = p05.M1;
                        hn2.u0(setMeasurePolicy, composer, measurePolicy);
                        Function2 setLocalMap = p05.L1;
                        hn2.u0(setLocalMap, composer, localMap);
                        Integer compositeKey = hashCode;
                        Function2 setCompositeKey = p05.N1;
                        hn2.u0(setCompositeKey, composer, compositeKey);
                        hn2.t0(composer);
                        Function2 setModifier = p05.K1;
                        hn2.u0(setModifier, composer, modifier);
                        // jn2.g0 formats the string resource using the array as its arguments;
                        // jn2.f0 in other places loads a resource that takes no arguments.
                        String title = jn2.g0(2131690118, new Object[]{payload.senderDeviceName}, composer);
                        TextStyle titleStyle = AppTypography.NowPlayingTitle.style();
                        y76.b(title, null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
                        String message = jn2.g0(2131690117, new Object[]{payload.displayName}, composer);
                        TextStyle messageStyle = AppTypography.ChannelSubtitle.style();
                        y76.b(message, null, palette.textMuted, 0L, null, null, 0L, new o46(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0,
                                130042);
                        // The button group is a second node nested inside the first, so it needs
                        // its own measure policy, composite key and modifier, and its own endNode.
                        MeasurePolicy rowPolicy = b15.a(new sn(32.0F, new ka1(8)), h22.N1, composer, 0);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = d10.w(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        hn2.u0(setMeasurePolicy, composer, rowPolicy);
                        hn2.u0(setLocalMap, composer, rowLocalMap);
                        // jf0.q takes the place of the separate composite-key setter call used for
                        // the outer node.
                        jf0.q(rowHashCode, composer, setCompositeKey, composer);
                        hn2.u0(setModifier, composer, rowModifier);
                        String confirmLabel = jn2.f0(2131689782, composer);
                        // Confirm and decline each read and write their own remembered slot; slots
                        // are matched by position, so reordering these two blocks would swap the
                        // cached actions between the buttons.
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object confirmAction = composer.rememberedValue();
                        if (controllerChanged || confirmAction == empty) {
                            confirmAction = new PairingAction(controller, 6);
                            composer.updateRememberedValue(confirmAction);
                        }
                        we2.m(confirmLabel, (bx1) confirmAction, null, composer, 0, 4);
                        String declineLabel = jn2.f0(2131689784, composer);
                        boolean controllerChanged2 = composer.changedInstance(controller);
                        Object declineAction = composer.rememberedValue();
                        if (controllerChanged2 || declineAction == empty) {
                            declineAction = new PairingAction(controller, 7);
                            composer.updateRememberedValue(declineAction);
                        }
                        we2.m(declineLabel, (bx1) declineAction, null, composer, 0, 4);
                        // Two endNode calls close the nested button node first and then the outer
                        // node opened at the start of the branch.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Case 16: shows a hint, then the pairing code in large bold accent text
                    // across the full width, then one line that depends on the current status.
                    ThemePalette palette = (ThemePalette) first;
                    State codeState = (State) second;
                    State statusState = (State) third;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String hint = jn2.f0(2131690110, composer);
                        AppTypography subtitleRole = AppTypography.ChannelSubtitle;
                        TextStyle hintStyle = subtitleRole.style();
                        y76.b(hint, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                        // The pieces that pq5.V produces from the code string are joined with
                        // single spaces; the arguments that follow take the defaults selected by
                        // mask 62.
                        String code = we0.h1(pq5.V((String) codeState.getValue()), " ", null, null, null, 62);
                        long fontSize = fh2.z(40);
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        long codeColor = palette.accent;
                        Modifier codeModifier = we2.s0(hi5.e(emptyModifier, 1.0F), 0.0F, 24.0F, 1);
                        o46 textAlign = new o46(3);
                        y76.b(code, codeModifier, codeColor, fontSize, null, fontWeight, 0L, textAlign, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 260904);
                        // The status is read on every pass, so a change in statusState recomposes
                        // this panel and switches to a different branch below.
                        PairingStatus status = (PairingStatus) statusState.getValue();
                        if (status instanceof PairingLinkedState) {
                            // Each status type gets its own replace group with a distinct key, so
                            // moving between linked, pending and error replaces that group's
                            // contents instead of reusing slots from the other type.
                            composer.startReplaceGroup(2048824891);
                            String linked = jn2.g0(2131690122, new Object[]{((PairingLinkedState) status).name}, composer);
                            TextStyle style = subtitleRole.style();
                            y76.b(linked, null, palette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                                    131066);
                            composer.endReplaceGroup();
                        } else if (status instanceof PairingPendingState) {
                            composer.startReplaceGroup(2049125715);
                            String pending = jn2.f0(2131690121, composer);
                            TextStyle style = subtitleRole.style();
                            y76.b(pending, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                                    131066);
                            composer.endReplaceGroup();
                        } else if (status instanceof PairingErrorState) {
                            composer.startReplaceGroup(2049399693);
                            String message = ((PairingErrorState) status).message;
                            TextStyle style = subtitleRole.style();
                            y76.b(message, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                                    131066);
                            composer.endReplaceGroup();
                        } else {
                            // Any other status emits an empty group, so the slot structure still
                            // contains a group at this position.
                            composer.startReplaceGroup(1728684475);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ThemePalette palette = (ThemePalette) first;
                    State sessionState = (State) second;
                    PairingController controller = (PairingController) third;
                    Composer composer = (Composer) arg0;
                    int changed = (Integer) arg1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The address and port the receiver listens on, for a sender that types it.
                        String address = (String) sl2.m(controller.getAddress(), composer).getValue();
                        // When no address has arrived yet, nothing is drawn and the hint follows
                        // straight after the code text.
                        if (address != null) {
                            y76.b(address, null, palette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, AppTypography.NowPlayingTitle.style(), composer, 0, 0, 131066);
                        }
                        String hint = jn2.f0(2131690112, composer);
                        TextStyle hintStyle = AppTypography.ChannelSubtitle.style();
                        y76.b(hint, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                        // The link is requested only while a session value is present; without
                        // one, current stays null and the empty group further down is used.
                        if ((QrPairingPayload) sessionState.getValue() != null) {
                            qrText = controller.pairingLink();
                            current = qrText;
                        }
                        if (current != null) {
                            composer.startReplaceGroup(1889052596);
                            // The bitmap is stored in composition and rebuilt only when the link
                            // text changes, so the 512 by 512 pixel loop does not run on every
                            // recomposition.
                            boolean linkChanged = composer.changed(current);
                            Object remembered = composer.rememberedValue();
                            if (linkChanged || remembered == empty) {
                                BitMatrix matrix = xg2.l(qrText);
                                // RGB_565 has no alpha channel; the two colours written below are
                                // opaque black (0xFF000000) and opaque white (0xFFFFFFFF).
                                Bitmap qrBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565);
                                remembered = qrBitmap;
                                remembered.getClass();
                                // render the QR matrix as black and white pixels
                                for (int px = 0; px < 512; px++) {
                                    for (int py = 0; py < 512; py++) {
                                        // Reads the matrix at the same coordinates as the pixel,
                                        // 512 × 512 = 262,144 reads in total, so the matrix from
                                        // xg2.l is expected to cover that full range.
                                        qrBitmap.setPixel(px, py, matrix.get(px, py) ? -16777216 : -1);
                                    }
                                }
                                composer.updateRememberedValue(remembered);
                            }
                            // On a recomposition with an unchanged link, remembered is the bitmap
                            // stored earlier, so this cast succeeds without running the loop
                            // again.
                            Bitmap bitmap = (Bitmap) remembered;
                            Modifier boxModifier = we2.u0(hi5.e(emptyModifier, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13);
                            MeasurePolicy measurePolicy = n10.c(h22.Y, false);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = d10.w(composer, boxModifier);
                            kj0.e.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            hn2.u0(p05.M1, composer, measurePolicy);
                            hn2.u0(p05.L1, composer, localMap);
                            Integer compositeKey = hashCode;
                            hn2.u0(p05.N1, composer, compositeKey);
                            hn2.t0(composer);
                            hn2.u0(p05.K1, composer, materialized);
                            // Shows the bitmap with a content description taken from a string
                            // resource; the modifier chain applies the size, clipping, background
                            // and padding inside the box node started above.
                            sq.d(new zb(bitmap), jn2.f0(2131690120, composer),
                                    we2.q0(pa.y(zy2.q(hi5.k(emptyModifier, 180.0F), w05.a(10.0F)), ef0.c, h83.o), 8.0F), composer, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // When there is no link, an empty group with a different key from the
                            // QR group is emitted, so switching between the two states replaces
                            // the group.
                            composer.startReplaceGroup(1889882900);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // Case 18: forwards the text, modifier and composable lambda to vv.q so the
                    // runtime can restart that call on its own.
                    String text = (String) first;
                    Modifier modifier = (Modifier) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg0;
                    ((Integer) arg1).getClass();
                    // As in case 21, the caller's change bits are discarded and the value from
                    // sl2.J(385) is passed instead.
                    vv.q(text, modifier, content, composer, sl2.J(385));
                    return unit;
                }
            case 19:
                return renderNowPlaying(arg0, arg1);
            case 20:
                return renderChannelPanel(arg0, arg1);
            case 21:
                return renderPairingSection(arg0, arg1);
            default:
                // The message carries the unhandled number; for example caseIndex 3 gives "kind
                // 3".
                throw new IllegalArgumentException("kind " + index);
        }
    }
}
