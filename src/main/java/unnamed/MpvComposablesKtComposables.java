package unnamed;

import ch.valtevia.player.mpv.MpvPlayer;

/**
 * MpvComposablesKt's composable VideoLayout, moved out unchanged (held out, see README; MpvComposablesKt.java is built
 * with aspectFit, defaultOverlay, PlaybackControls and EmbeddedTitle, h219). It is what TvMainScreen calls as v16.c
 * (player, its w16 = VideoSurfaceState, the surface colour, its lt5 = VideoLayoutMode RESIZE/LAYER, the placement's
 * onModeResult), for which the written VideoSurface.kt stands in. It waits for the composer/modifier under their R8
 * names (k02, vh3, rq4, oo1 …), PlaybackRectEffect, VideoLayoutRestart, StateBinder, sf2 (the frame size box),
 * ContentLambda's kind 7, ClickCallback kinds 1-2 (the AndroidView factory), Clock kind 1, ChannelRowBinder kind 3
 * (the written classes of those names are other R8 classes) and the R8 holders it calls (og2.Y, p57.H, h83.d, ny1.r).
 */
abstract class MpvComposablesKtComposables {

    /**
     * Flag codes in i2: mpv 2/4, surfaceState 16/32, durationMs 128/256, layoutMode 1024/2048,
     * onSeek 8192/16384. They are ORed onto i without checking what the caller already set.
     */
    public static final void VideoLayout(MpvPlayer mpv, VideoSurfaceState surfaceState, long durationMs, VideoLayoutMode layoutMode, dx1 onSeek, k02 composer, int i) {
        // Throws NullPointerException at once for a null surfaceState, before composer.b0 runs.
        surfaceState.getClass();

        composer.b0(689604695);

        // A null layoutMode is passed to composer.d as -1 here, but layoutMode.ordinal() in the
        // switch below still throws for null.
        int i2 = i | (composer.h(mpv) ? 4 : 2) | (composer.h(surfaceState) ? 32 : 16)
                | (composer.e(durationMs) ? 256 : 128)
                | (composer.d(layoutMode == null ? -1 : layoutMode.ordinal()) ? 2048 : 1024)
                | (composer.h(onSeek) ? 16384 : 8192);

        // 0x2493 is 9363, bit 0 plus the five low codes (1+2+16+128+1024+8192). The value is 9362
        // only when every slot holds its low code and bit 0 is clear.
        if (!composer.R(i2 & 1, (i2 & 0x2493) != 9362)) {
            composer.U();
        } else {
            Object rememberedValue = composer.O();
            g56 empty = qj0.a;
            if (rememberedValue == empty) {
                rememberedValue = vl2.a0(new cu3(0L));
                composer.k0(rememberedValue);
            }
            il3 timeRef = (il3) rememberedValue;

            Object rememberedValue2 = composer.O();
            if (rememberedValue2 == empty) {
                rememberedValue2 = vl2.a0(null);
                composer.k0(rememberedValue2);
            }
            // Starts as null. Until a rect is stored here, releasedShareRect is null and
            // fittedRect resolves to null.
            hn5 rectRef = (il3) rememberedValue2;

            ks4 rect = (ks4) surfaceState.rectFlow.getValue();

            boolean needsDefaultOverlay = composer.f(rect) | composer.h(surfaceState);
            Object rememberedValue3 = composer.O();
            // Rebuilt when the rect from rectFlow or surfaceState changes, and handed to p57.i
            // together with that rect.
            if (needsDefaultOverlay || rememberedValue3 == empty) {
                PlaybackRectEffect playbackRectEffect = new PlaybackRectEffect(rect, surfaceState, rectRef, null, 5);
                composer.k0(playbackRectEffect);
                rememberedValue3 = playbackRectEffect;
            }

            p57.i((rx1) rememberedValue3, composer, rect);

            hn5 settingsState = sl2.m(
                    mpv.pausedState,
                    composer
            );

            ks4 releasedShareRect = (ks4) rectRef.getValue();

            Object rememberedValue5 = composer.O();
            if (rememberedValue5 == empty) {
                rememberedValue5 = vl2.a0(new sf2(0L));
                composer.k0(rememberedValue5);
            }
            il3 frameStateRef = (il3) rememberedValue5;

            PlaybackSettings settings = (PlaybackSettings) settingsState.getValue();

            // Two ints are packed in one long, starting at 0. At 0 both halves are 0, so LAYER
            // mode leaves the rect unfitted.
            long currentFrame = ((sf2) frameStateRef.getValue()).a;

            // (i2 & 0x1c00) isolates the layoutMode slot (1024|2048|4096). The test is true only
            // for its high code 2048.
            boolean needsOverlay = composer.f(releasedShareRect);
            needsOverlay = composer.f(settings) | needsOverlay
                    | composer.e(currentFrame) | (i2 & 0x1c00) == 2048;

            Object rememberedValue6 = composer.O();
            // Resolution order: with no stored rect the result is null. In EMBED mode with a
            // non-null settings ratio, the rect is fitted to that ratio. Otherwise only LAYER mode
            // fits, to the frame size, and only when both halves are positive. Every other case
            // keeps the stored rect.
            if (needsOverlay || rememberedValue6 == empty) {

                Double porosity = ((PlaybackSettings) settingsState.getValue()).ratio;

                ks4 resolvedShareRect = null;

                if (releasedShareRect != null) {

                    boolean keepVideoRatio = ((PlaybackSettings) settingsState.getValue()).mode == VideoOutputMode.EMBED;
                    if (keepVideoRatio && porosity != null) {
                        resolvedShareRect = aspectFit(releasedShareRect, porosity);
                    } else {

                        boolean ok = layoutMode == VideoLayoutMode.LAYER;
                        if (!ok) {
                            resolvedShareRect = releasedShareRect;
                        } else {
                            sf2 frameSize = (sf2) frameStateRef.getValue();
                            // The high 32 bits hold one dimension and the low 32 bits (width2) the
                            // other. The ratio is high / low, so 1920 and 1080 give about 1.778.
                            int width = (int) (frameSize.a >> 32);
                            boolean legacyPorosity = width > 0;

                            if (!legacyPorosity) {
                                resolvedShareRect = releasedShareRect;
                            } else {

                                sf2 frameSize2 = (sf2) frameStateRef.getValue();
                                int width2 = (int) (frameSize2.a & 0xffffffffL);
                                if (width2 > 0) {
                                    // The cast makes this a double division, so 1920 / 1080 is not
                                    // truncated to 1.
                                    double ratio = (double) width / width2;
                                    resolvedShareRect = aspectFit(releasedShareRect, ratio);
                                } else {
                                    resolvedShareRect = releasedShareRect;
                                }
                            }
                        }
                    }
                }

                composer.k0(resolvedShareRect);
                rememberedValue6 = resolvedShareRect;
            }

            ks4 fittedRect = (ks4) rememberedValue6;

            vh3 surface;
            switch (layoutMode.ordinal()) {
                case 1: {
                    // Each branch pairs its own composer.Z key with composer.p(false) before
                    // leaving, the default branch included.
                    composer.Z(1285227555);
                    oo1 gestureSpec = hi5.c;
                    boolean f1 = composer.f(fittedRect);
                    Object rememberedValue7 = composer.O();
                    if (f1 || rememberedValue7 == empty) {
                        rememberedValue7 = new ClickCallback(1, fittedRect, timeRef);
                        composer.k0(rememberedValue7);
                    }
                    dx1 onClick = (dx1) rememberedValue7;
                    surface = p57.H(gestureSpec, onClick);
                    composer.p(false);
                    break;
                }
                case 0: {
                    composer.Z(1285208183);
                    boolean f1 = composer.f(fittedRect);
                    Object rememberedValue7 = composer.O();
                    if (f1 || rememberedValue7 == empty) {
                        rememberedValue7 = new ContentLambda(7, fittedRect, timeRef);
                        composer.k0(rememberedValue7);
                    }
                    sx1 sx = (sx1) rememberedValue7;
                    surface = og2.Y(sh3.a, sx);
                    composer.p(false);
                    break;
                }
                default: {
                    composer.Z(1285207132);
                    composer.p(false);
                    // Ordinals other than 0 and 1 return here, so nothing below runs for them,
                    // including the restart assignment.
                    ka1.b();
                    return;
                }
            }
            oo1 gestureSpec2 = hi5.c;
            Object rememberedValue7 = composer.O();
            if (rememberedValue7 == empty) {
                // Created only on the first pass. It keeps the timeRef and frameStateRef created
                // once above.
                StateBinder stateBinder = new StateBinder(timeRef, frameStateRef, 2);
                composer.k0(stateBinder);
                rememberedValue7 = stateBinder;
            }
            vh3 releasedSurface = vv.V(gestureSpec2, (dx1) rememberedValue7);
            r93 rowMeasure = n10.c(h22.q, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            m44 ctx = composer.l();
            vh3 releasedInteraction = d10.w(composer, releasedSurface);
            kj0.e.getClass();
            // Closed by composer.p(true) at the end of this branch. EmbeddedTitle runs the same
            // sequence with the same p05 keys.
            composer.d0();
            if (composer.S) {
                composer.k(lr2.u2);
            } else {
                composer.n0();
            }
            hn2.u0(p05.M1, composer, rowMeasure);
            hn2.u0(p05.L1, composer, ctx);
            Integer integer = compositeKeyHash;
            hn2.u0(p05.N1, composer, integer);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, releasedInteraction);
            boolean needUiSync = composer.h(mpv);
            // (i2 & 0xe000) isolates the onSeek slot (8192|16384|32768). The test is true only for
            // its high code 16384.
            needUiSync = needUiSync | (i2 & 0xe000) == 16384;
            Object seekHandler = composer.O();
            if (needUiSync || seekHandler == empty) {
                seekHandler = new ClickCallback(2, mpv, onSeek);
                composer.k0(seekHandler);
            }
            dx1 onSeekHandler = (dx1) seekHandler;
            boolean playerChanged = composer.h(mpv);
            Object o10 = composer.O();
            if (playerChanged || o10 == empty) {
                o10 = new Clock(mpv, 1);
                composer.k0(o10);
            }
            h83.d(onSeekHandler, surface, (dx1) o10, composer, 0);
            // Rebuilt when either rect changes. (i2 & 0x380) == 256 picks the high code of the
            // durationMs slot (128|256|512).
            boolean wouldN = composer.f(releasedShareRect) | composer.f(fittedRect) | (i2 & 0x380) == 256;
            Object o11 = composer.O();
            if (wouldN || o11 == empty) {
                ChannelRowBinder measurePolicy = new ChannelRowBinder(releasedShareRect, fittedRect, durationMs, timeRef, 3);
                composer.k0(measurePolicy);
                o11 = measurePolicy;
            }
            vh3 layoutModifier = ny1.r(gestureSpec2, (dx1) o11);

            n10.a(layoutModifier, composer, 0);
            composer.p(true);
        }
        rq4 z = composer.t();
        if (z != null) {
            // Captures every argument plus the original i, not i2.
            z.d = new VideoLayoutRestart(mpv, surfaceState, durationMs, layoutMode, onSeek, i);
        }
    }

}
