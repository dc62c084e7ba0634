/*
 * Compose functions built around an MpvPlayer and a w16 surface state. PlaybackControls remembers
 * an identity token and two ControlsCallback variants, feeding one into a modifier for n10.a and
 * the other to p57.g. EmbeddedTitle draws the text from player.subtitleText.text inside a layout
 * node, but only while the player's settings mode is EMBED and the text is non-null. VideoLayout
 * keeps several remembered states, fits the surface rectangle with aspectFit, picks a surface
 * modifier by layoutMode, and emits a node hosting h83.d and a SurfaceBars child. The composables
 * open restart groups and register restart objects so the runtime can call them again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import ch.valtevia.player.mpv.MpvPlayer;

public abstract class MpvComposablesKt {

    public static final OverlayHolder defaultOverlay = new OverlayHolder(
            new DefaultValueFactory(19),
            1
    );

    public static final void PlaybackControls(w16 surfaceState, Modifier modifier, Composer composer, int i) {
        // Every path below must reach endRestartGroup so the composer's group stack stays
        // balanced.
        composer.startRestartGroup(172729994);
        int i8;
        // Bits 1-2 describe surfaceState; only when the caller left them unset is the instance
        // compared here, giving 4 if it changed and 2 if not.
        if ((i & 6) == 0) {
            i8 = (composer.changedInstance(surfaceState) ? 4 : 2) | i;
        } else {
            i8 = i;
        }
        // Bits 4-5 do the same for modifier, with 32 for changed and 16 for unchanged.
        if ((i & 48) == 0) {
            i8 |= composer.changed(modifier) ? 32 : 16;
        }
        // (i8 & 0x13) == 18 only when both slots hold their low codes 2 and 16 and bit 0 is clear.
        // Any other combination passes true as the first argument to shouldExecute.
        if (!composer.shouldExecute((i8 & 0x13) != 18, i8 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // A plain Object is remembered once and its identity is reused across recompositions,
            // so changedInstance(interactionSource) reports a change only if this slot is reset.
            Object rememberedValue = composer.rememberedValue();
            Object empty = qj0.a;
            if (rememberedValue == empty) {
                rememberedValue = new Object();
                composer.updateRememberedValue(rememberedValue);
            }
            Object interactionSource = rememberedValue;

            // Either callback is rebuilt only when surfaceState changes or the slot is new;
            // otherwise the cached instance is reused.
            boolean investigate = composer.changedInstance(surfaceState) | composer.changedInstance(interactionSource);
            Object rememberedValue2 = composer.rememberedValue();
            if (investigate || rememberedValue2 == empty) {
                rememberedValue2 = new ControlsCallback(surfaceState, interactionSource, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            dx1 callback = (dx1) rememberedValue2;

            // Variant 0 is attached to the caller's modifier through vv.V and drawn by n10.a.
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
            // Variant 1 is handed to p57.g together with the same state and token.
            p57.g(surfaceState, interactionSource, (dx1) rememberedValue4, composer);
        }
        ScopeUpdateScope z = composer.endRestartGroup();
        if (z != null) {
            // The restart object captures the original flags i, not the computed i8, so a restart
            // recomputes them.
            z.updateScope(new ControlsRestart(i, 11, surfaceState, modifier));
        }
    }

    /**
     * Three exits each end the restart group once and register an EmbeddedTitleRestart tagged 0, 1
     * or 2 according to the path taken.
     */
    public static final void EmbeddedTitle(
            MpvPlayer player,
            Modifier modifier,
            Composer composer,
            final int i
    ) {
        composer.startRestartGroup(-1888161496);

        // Only the player slot is computed here, so bits 4-5 for modifier come solely from the
        // caller's i.
        int i3 = (composer.changedInstance(player) ? 4 : 2) | i;
        if (!composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The settings are read as state during composition, so a change of mode brings this
            // function back.
            boolean embedded = ((PlaybackSettings) sl2.m(player.pausedState, composer).getValue()).mode == VideoOutputMode.EMBED;

            // When not in EMBED mode, the function closes its group, registers a restart tagged 0,
            // and emits nothing.
            if (!embedded) {
                ScopeUpdateScope z = composer.endRestartGroup();
                if (z != null) {
                    z.updateScope(new EmbeddedTitleRestart(player, modifier, i, 0));
                }
                return;
            } else {
                String title = (String) sl2.m(player.subtitleText.text, composer).getValue();

                // A null text ends the same way with tag 1, so no empty node is created.
                if (title == null) {
                    ScopeUpdateScope z2 = composer.endRestartGroup();
                    if (z2 != null) {
                        z2.updateScope(new EmbeddedTitleRestart(player, modifier, i, 1));
                    }
                    return;
                } else {
                    // The node sequence must run in order: start the reusable node, create or
                    // reuse it, set measure policy, composition locals, key hash and modifier,
                    // then close it with endNode.
                    MeasurePolicy measurePolicy = n10.c(h22.L1, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = d10.w(composer, modifier);
                    kj0.e.getClass();

                    composer.startReusableNode();
                    // createNode runs only while the composer is inserting new content; on
                    // recomposition the existing node is reused.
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
                    // The shadow's offset packs two floats into one long, 0.0 in the high 32 bits
                    // and 2.0 in the low 32 bits.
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

                    // Starts from hi5.e(sh3.a, 0.8F) and passes 56.0 as the fourth value with 7 as
                    // the last argument.
                    Modifier titleModifier = we2.u0(
                            hi5.e(sh3.a, 0.8F),
                            0.0f,
                            0.0f,
                            0.0f,
                            56.0f,
                            7
                    );

                    o46 textAlign = new o46(3);

                    // Passes the title with colour ef0.c, sizes fh2.z(30) and fh2.z(38), alignment
                    // o46(3) and the shadow style; the last three integers are fixed flag masks.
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

        // Reached only on the drawing path, which registers tag 2.
        ScopeUpdateScope restartScope = composer.endRestartGroup();

        if (restartScope != null) {
            restartScope.updateScope(new EmbeddedTitleRestart(player, modifier, i, 2));
        }
    }

    public static final void VideoLayout(MpvPlayer mpv, w16 surfaceState, long durationMs, lt5 layoutMode, dx1 onSeek, Composer composer, int i) {
        // Throws for a null surfaceState before any group is opened.
        surfaceState.getClass();

        composer.startRestartGroup(689604695);

        // Each parameter takes a bit slot: mpv 4/2, surfaceState 32/16, durationMs 256/128,
        // layoutMode 2048/1024 compared by ordinal, and onSeek 16384/8192.
        int i2 = i | (composer.changedInstance(mpv) ? 4 : 2) | (composer.changedInstance(surfaceState) ? 32 : 16)
                | (composer.changed(durationMs) ? 256 : 128)
                | (composer.changed(layoutMode == null ? -1 : layoutMode.ordinal()) ? 2048 : 1024)
                | (composer.changedInstance(onSeek) ? 16384 : 8192);

        // 0x2493 is 9363, and 9362 is 2 + 16 + 128 + 1024 + 8192, so the body is skipped only when
        // every slot holds its unchanged code and bit 0 is clear.
        if (!composer.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // These states are created once and live as long as the composition; rectRef starts as
            // null.
            Object rememberedValue = composer.rememberedValue();
            Object empty = qj0.a;
            if (rememberedValue == empty) {
                rememberedValue = vl2.a0(new cu3(0L));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState timeRef = (MutableState) rememberedValue;

            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = vl2.a0(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            State rectRef = (MutableState) rememberedValue2;

            ks4 rect = (ks4) surfaceState.rectFlow.getValue();

            // The effect is rebuilt when the rect value or the surfaceState instance changes, and
            // p57.i is keyed on rect.
            boolean needsDefaultOverlay = composer.changed(rect) | composer.changedInstance(surfaceState);
            Object rememberedValue3 = composer.rememberedValue();
            if (needsDefaultOverlay || rememberedValue3 == empty) {
                PlaybackRectEffect playbackRectEffect = new PlaybackRectEffect(rect, surfaceState, rectRef, null, 5);
                composer.updateRememberedValue(playbackRectEffect);
                rememberedValue3 = playbackRectEffect;
            }

            p57.i((rx1) rememberedValue3, composer, rect);

            State settingsState = sl2.m(
                    mpv.pausedState,
                    composer
            );

            // The same rectRef handed to PlaybackRectEffect is read back here as the rectangle to
            // fit.
            ks4 releasedShareRect = (ks4) rectRef.getValue();

            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                // The frame-size state holds one long, later split into its high and low 32 bits.
                rememberedValue5 = vl2.a0(new sf2(0L));
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState frameStateRef = (MutableState) rememberedValue5;

            PlaybackSettings settings = (PlaybackSettings) settingsState.getValue();

            long currentFrame = ((sf2) frameStateRef.getValue()).a;

            boolean needsOverlay = composer.changed(releasedShareRect);
            // 0x1c00 masks the layoutMode slot, and 2048 means layoutMode changed, so a new mode
            // also rebuilds the fitted rectangle.
            needsOverlay = composer.changed(settings) | needsOverlay
                    | composer.changed(currentFrame) | (i2 & 0x1c00) == 2048;

            Object rememberedValue6 = composer.rememberedValue();
            if (needsOverlay || rememberedValue6 == empty) {

                // The fitted rectangle is chosen as follows: null stays null; in EMBED mode with a
                // ratio, the settings ratio is used; outside LAYER mode, the rect is used
                // unchanged; in LAYER mode with both halves of the frame size positive, the ratio
                // is high half over low half, so 1920 over 1080 gives about 1.778; otherwise the
                // rect is used unchanged.
                Double porosity = ((PlaybackSettings) settingsState.getValue()).ratio;

                ks4 resolvedShareRect = null;

                if (releasedShareRect != null) {

                    boolean keepVideoRatio = ((PlaybackSettings) settingsState.getValue()).mode == VideoOutputMode.EMBED;
                    if (keepVideoRatio && porosity != null) {
                        resolvedShareRect = aspectFit(releasedShareRect, porosity);
                    } else {

                        boolean ok = layoutMode == lt5.LAYER;
                        if (!ok) {
                            resolvedShareRect = releasedShareRect;
                        } else {
                            sf2 frameSize = (sf2) frameStateRef.getValue();
                            int width = (int) (frameSize.a >> 32);
                            boolean legacyPorosity = width > 0;

                            if (!legacyPorosity) {
                                resolvedShareRect = releasedShareRect;
                            } else {

                                sf2 frameSize2 = (sf2) frameStateRef.getValue();
                                int width2 = (int) (frameSize2.a & 0xffffffffL);
                                if (width2 > 0) {
                                    double ratio = (double) width / width2;
                                    resolvedShareRect = aspectFit(releasedShareRect, ratio);
                                } else {
                                    resolvedShareRect = releasedShareRect;
                                }
                            }
                        }
                    }
                }

                // A null result is cached too, so a missing rect does not force a rebuild on every
                // recomposition.
                composer.updateRememberedValue(resolvedShareRect);
                rememberedValue6 = resolvedShareRect;
            }

            ks4 fittedRect = (ks4) rememberedValue6;

            Modifier surface;
            // Ordinal 1 builds the surface through p57.H with SurfaceLayer, ordinal 0 through
            // og2.Y with SurfacePlacement, and both are keyed on fittedRect.
            switch (layoutMode.ordinal()) {
                case 1: {
                    // Each branch uses its own replace-group key so its remembered callback is not
                    // reused when the mode switches.
                    composer.startReplaceGroup(1285227555);
                    Modifier gestureSpec = hi5.c;
                    boolean f1 = composer.changed(fittedRect);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (f1 || rememberedValue7 == empty) {
                        rememberedValue7 = new SurfaceLayer(1, fittedRect, timeRef);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    dx1 onClick = (dx1) rememberedValue7;
                    surface = p57.H(gestureSpec, onClick);
                    composer.endReplaceGroup();
                    break;
                }
                case 0: {
                    composer.startReplaceGroup(1285208183);
                    boolean f1 = composer.changed(fittedRect);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (f1 || rememberedValue7 == empty) {
                        rememberedValue7 = new SurfacePlacement(7, fittedRect, timeRef);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    sx1 sx = (sx1) rememberedValue7;
                    surface = og2.Y(sh3.a, sx);
                    composer.endReplaceGroup();
                    break;
                }
                default: {
                    composer.startReplaceGroup(1285207132);
                    composer.endReplaceGroup();
                    // Any other ordinal returns here without building the layout node.
                    ka1.b();
                    return;
                }
            }
            Modifier gestureSpec2 = hi5.c;
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                // Created once with no keys, it binds timeRef and frameStateRef, both of which are
                // themselves remembered for the composition's life.
                StateBinder stateBinder = new StateBinder(timeRef, frameStateRef, 2);
                composer.updateRememberedValue(stateBinder);
                rememberedValue7 = stateBinder;
            }
            Modifier releasedSurface = vv.V(gestureSpec2, (dx1) rememberedValue7);
            MeasurePolicy rowMeasure = n10.c(h22.q, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap ctx = composer.getCurrentCompositionLocalMap();
            Modifier releasedInteraction = d10.w(composer, releasedSurface);
            kj0.e.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, rowMeasure);
            hn2.u0(p05.L1, composer, ctx);
            Integer integer = compositeKeyHash;
            hn2.u0(p05.N1, composer, integer);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, releasedInteraction);
            boolean needUiSync = composer.changedInstance(mpv);
            // 0xe000 masks the onSeek slot, and 16384 means onSeek changed, so the handler is
            // rebuilt for a new mpv or a new onSeek.
            needUiSync = needUiSync | (i2 & 0xe000) == 16384;
            Object seekHandler = composer.rememberedValue();
            if (needUiSync || seekHandler == empty) {
                seekHandler = new SurfaceViewFactory(2, mpv, onSeek);
                composer.updateRememberedValue(seekHandler);
            }
            dx1 onSeekHandler = (dx1) seekHandler;
            boolean playerChanged = composer.changedInstance(mpv);
            Object o10 = composer.rememberedValue();
            if (playerChanged || o10 == empty) {
                // Rebuilt only when the mpv instance changes.
                o10 = new SurfaceUpdate(mpv, 1);
                composer.updateRememberedValue(o10);
            }
            // The surface modifier chosen by layout mode goes to h83.d together with both
            // handlers.
            h83.d(onSeekHandler, surface, (dx1) o10, composer, 0);
            // 0x380 masks the durationMs slot, and 256 means durationMs changed; SurfaceBars also
            // rebuilds when either rectangle changes.
            boolean wouldN = composer.changed(releasedShareRect) | composer.changed(fittedRect) | (i2 & 0x380) == 256;
            Object o11 = composer.rememberedValue();
            if (wouldN || o11 == empty) {
                SurfaceBars measurePolicy = new SurfaceBars(releasedShareRect, fittedRect, durationMs, timeRef, 3);
                composer.updateRememberedValue(measurePolicy);
                o11 = measurePolicy;
            }
            Modifier layoutModifier = ny1.r(gestureSpec2, (dx1) o11);

            // Drawn as a child of the node, so it must come before endNode.
            n10.a(layoutModifier, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope z = composer.endRestartGroup();
        if (z != null) {
            // Captures all inputs and the original flags so the runtime can rerun VideoLayout with
            // the same arguments.
            z.updateScope(new VideoLayoutRestart(mpv, surfaceState, durationMs, layoutMode, onSeek, i));
        }
    }


    // Shrinks rect to the given aspect ratio, centered and rounded to whole pixels;
    // returns rect unchanged when it is empty or the ratio is not a positive finite number.
    public static final ks4 aspectFit(ks4 rect, double ratio) {
        float top = rect.b;
        float bottom = rect.d;
        float right = rect.c;
        float left = rect.a;
        float width = right - left;
        // Sides are read as left a, top b, right c, bottom d; an empty or inverted width returns
        // the rect as it is.
        if (!(width <= 0.0F)) {
            float height = bottom - top;
            // NaN fails the Math.abs test and infinity exceeds Double.MAX_VALUE, so only positive
            // finite ratios get through.
            if (!(height <= 0.0F) && !(ratio <= 0.0) && Math.abs(ratio) <= Double.MAX_VALUE) {
                double widthD = width;
                double heightD = height;
                float fitWidth;
                float fitHeight;
                // With a 1920 by 1200 rect and ratio 16/9, 1.6 is not above the ratio, so
                // fitHeight becomes 1920 / 1.778 = 1080 and the width stays 1920.
                if (widthD / heightD > ratio) {
                    fitWidth = (float) (heightD * ratio);
                    fitHeight = height;
                } else {
                    fitHeight = (float) (widthD / ratio);
                    fitWidth = width;
                }
                int roundedFitWidth = h83.t0(fitWidth);
                int roundedWidth = h83.t0(width);
                // ik2.j gets a lower bound of 1 and an upper bound of the rounded original size,
                // raised to 1 when that rounds below 1.
                float newWidth = ik2.j(roundedFitWidth, 1, roundedWidth < 1 ? 1 : roundedWidth);
                int roundedFitHeight = h83.t0(fitHeight);
                int roundedHeight = h83.t0(height);
                float newHeight = ik2.j(roundedFitHeight, 1, roundedHeight < 1 ? 1 : roundedHeight);
                // Centres the fitted size; in the 1920 by 1200 example, (1200 - 1080) / 2 adds 60
                // to top.
                float newLeft = h83.t0((width - newWidth) / 2.0F + left);
                float newTop = h83.t0((height - newHeight) / 2.0F + top);
                return new ks4(newLeft, newTop, newWidth + newLeft, newHeight + newTop);
            }
        }
        // When the rect or ratio is rejected, the same ks4 instance is returned.
        return rect;
    }
}
