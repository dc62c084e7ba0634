package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import ch.valtevia.player.mpv.MpvPlayer;

/**
 * Only a holder built from DefaultValueFactory(19) and 1; nothing in this file reads it.
 */
public abstract class MpvComposablesKt {

    public static final OverlayHolder defaultOverlay = new OverlayHolder(
            new DefaultValueFactory(19),
            1
    );

    /**
     * Bits of i carry per-parameter codes: surfaceState uses mask 6 (code 2 or 4) and modifier
     * uses mask 48 (code 16 or 32). A slot the caller already filled is kept as it is.
     */
    public static final void PlaybackControls(w16 surfaceState, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(172729994);
        int i8;
        if ((i & 6) == 0) {
            i8 = (composer.changedInstance(surfaceState) ? 4 : 2) | i;
        } else {
            i8 = i;
        }
        if ((i & 48) == 0) {
            i8 |= composer.changed(modifier) ? 32 : 16;
        }
        // (i8 & 0x13) == 18 only when both slots hold their low codes 2 and 16 and bit 0 is clear.
        // Any other combination passes true as the first argument to shouldExecute.
        if (!composer.shouldExecute((i8 & 0x13) != 18, i8 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The slot is filled only while it still holds the qj0.a marker. Later passes
            // therefore reuse the same Object, which both callbacks below share.
            Object rememberedValue = composer.rememberedValue();
            Object empty = qj0.a;
            if (rememberedValue == empty) {
                rememberedValue = new Object();
                composer.updateRememberedValue(rememberedValue);
            }
            Object interactionSource = rememberedValue;

            // Rebuilt when composer.h reports surfaceState or interactionSource, so the callback
            // always holds the current pair. Variant 0 goes into the modifier chain and variant 1
            // goes to p57.g.
            boolean investigate = composer.changedInstance(surfaceState) | composer.changedInstance(interactionSource);
            Object rememberedValue2 = composer.rememberedValue();
            if (investigate || rememberedValue2 == empty) {
                rememberedValue2 = new ControlsCallback(surfaceState, interactionSource, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            dx1 callback = (dx1) rememberedValue2;

            n10.a(
                    vv.V(
                            modifier,
                            callback
                    ),
                    composer,
                    0
            );

            boolean investigate2 = composer.changedInstance(surfaceState) | composer.changedInstance(interactionSource);
            Object rememberedValue4 = composer.rememberedValue();
            if (investigate2 || rememberedValue4 == empty) {
                rememberedValue4 = new ControlsCallback(surfaceState, interactionSource, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            p57.g(surfaceState, interactionSource, (dx1) rememberedValue4, composer);
        }
        // Runs on both branches above. It stores a ControlsRestart with the original i,
        // surfaceState and modifier on the object from composer.t(), if there is one.
        ScopeUpdateScope z = composer.endRestartGroup();
        if (z != null) {
            z.updateScope(new ControlsRestart(i, 11, surfaceState, modifier));
        }
    }

    public static final void EmbeddedTitle(
            MpvPlayer player,
            Modifier modifier,
            Composer composer,
            final int i
    ) {
        composer.startRestartGroup(-1888161496);

        // Only player gets a code here (2 or 4). Bit 16 can come only from the caller's i, so the
        // 19/18 check depends on it.
        int i3 = (composer.changedInstance(player) ? 4 : 2) | i;
        if (!composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean embedded = ((PlaybackSettings) sl2.m(player.pausedState, composer).getValue()).mode == VideoOutputMode.EMBED;

            // Each early return sets its own restart object because it skips the shared assignment
            // at the end. Variant 0 marks a mode other than EMBED.
            if (!embedded) {
                ScopeUpdateScope z = composer.endRestartGroup();
                if (z != null) {
                    z.updateScope(new EmbeddedTitleRestart(player, modifier, i, 0));
                }
                return;
            } else {
                String title = (String) sl2.m(player.subtitleText.text, composer).getValue();

                // Variant 1 marks EMBED mode with null from errorReader.
                if (title == null) {
                    ScopeUpdateScope z2 = composer.endRestartGroup();
                    if (z2 != null) {
                        z2.updateScope(new EmbeddedTitleRestart(player, modifier, i, 1));
                    }
                    return;
                } else {
                    MeasurePolicy measurePolicy = n10.c(h22.L1, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = d10.w(composer, modifier);
                    kj0.e.getClass();

                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(lr2.u2);
                    } else {
                        composer.useNode();
                    }

                    hn2.u0(p05.M1, composer, measurePolicy);
                    hn2.u0(p05.L1, composer, compositionContext);
                    Integer integer = hashCode;
                    hn2.u0(p05.N1, composer, integer);
                    hn2.t0(composer);
                    hn2.u0(p05.K1, composer, modifier2);

                    long contentColor2 = ef0.c;
                    long spacing = fh2.z(30);
                    long spacing2 = fh2.z(38);
                    // The packed long holds the raw bits of 0.0F in the high 32 bits and of 2.0F
                    // in the low 32 bits.
                    TextStyle defaultShadow = q86.b(
                            0L,
                            0L,
                            null,
                            0L,
                            new wf5(8.0F, ef0.b,
                                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(2.0F) & 0xffffffffL),
                            0,
                            0L,
                            16769023
                    );

                    Modifier titleModifier = we2.u0(
                            hi5.e(sh3.a, 0.8F),
                            0.0f,
                            0.0f,
                            0.0f,
                            56.0f,
                            7
                    );

                    o46 textAlign = new o46(3);

                    y76.b(
                            title,
                            titleModifier,
                            contentColor2,
                            spacing,
                            null,
                            null,
                            0L,
                            textAlign,
                            spacing2,
                            0,
                            false,
                            0,
                            0,
                            null,
                            defaultShadow,
                            composer,
                            25008,
                            12582960,
                            127976
                    );

                    composer.endNode();
                }
            }
        }

        ScopeUpdateScope restartScope = composer.endRestartGroup();

        if (restartScope != null) {
            // Reached only after the title is emitted or when composer.U() ran instead. Variant 2
            // marks those paths.
            restartScope.updateScope(new EmbeddedTitleRestart(player, modifier, i, 2));
        }
    }

    // The composable VideoLayout is held out (MpvComposablesKtComposables, see README).

    // Shrinks rect to the given aspect ratio, centered and rounded to whole pixels;
    // returns rect unchanged when it is empty or the ratio is not a positive finite number.
    public static final ks4 aspectFit(ks4 rect, double ratio) {
        float top = rect.b;
        float bottom = rect.d;
        float right = rect.c;
        float left = rect.a;
        float width = right - left;
        if (!(width <= 0.0F)) {
            float height = bottom - top;
            // A NaN ratio passes !(ratio <= 0.0) but fails the Math.abs check, and infinities fail
            // it too.
            if (!(height <= 0.0F) && !(ratio <= 0.0) && Math.abs(ratio) <= Double.MAX_VALUE) {
                double widthD = width;
                double heightD = height;
                float fitWidth;
                float fitHeight;
                // A rect wider than the target keeps its full height; a narrower one keeps its
                // full width. For example, 1000x500 with ratio 1.0 gives 500x500.
                if (widthD / heightD > ratio) {
                    fitWidth = (float) (heightD * ratio);
                    fitHeight = height;
                } else {
                    fitHeight = (float) (widthD / ratio);
                    fitWidth = width;
                }
                int roundedFitWidth = h83.t0(fitWidth);
                int roundedWidth = h83.t0(width);
                // The upper bound is kept at least 1 so it never drops below the lower bound of 1,
                // even for rects under one unit wide.
                float newWidth = ik2.j(roundedFitWidth, 1, roundedWidth < 1 ? 1 : roundedWidth);
                int roundedFitHeight = h83.t0(fitHeight);
                int roundedHeight = h83.t0(height);
                float newHeight = ik2.j(roundedFitHeight, 1, roundedHeight < 1 ? 1 : roundedHeight);
                // Centering uses the bounded size, so in the 1000x500 example the offset is (1000
                // - 500) / 2 = 250 from left.
                float newLeft = h83.t0((width - newWidth) / 2.0F + left);
                float newTop = h83.t0((height - newHeight) / 2.0F + top);
                return new ks4(newLeft, newTop, newWidth + newLeft, newHeight + newTop);
            }
        }
        return rect;
    }
}
