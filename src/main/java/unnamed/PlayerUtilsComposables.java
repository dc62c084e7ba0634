/*
 * Three Compose composables, each following the same pattern. First, every argument's change state
 * is packed into two-bit slots inside an int `dirty` (one slot per three bits, starting at bit 1),
 * taking the caller's bits where set and asking the composer otherwise. Next, the body is skipped
 * unless some slot differs from the all-false pattern. Then each built object is cached through
 * composer.O/k0, with `qj0.a` marking an empty slot. Last, a restart object holding every argument
 * is stored on the scope from composer.t(). LazyList combines the slot bits again to decide when
 * to rebuild its provider, semantics, measure policy and scroll objects. Popup creates one `ah3`
 * per view and density, then pushes later argument changes through a `ph3` update. TooltipBox
 * falls back to defaults for the modifier, icon and container colour.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * PlayerUtils' composables, moved out unchanged (held out, see README; rememberConfigHolder is back in
 * PlayerUtils, ChannelInfoSection moved on to ChannelDiagnostics): Compose's LazyList, Popup and TooltipBox. The R8
 * lambdas and nodes they create (qs2, ah3, ph3, os2, qh3, t26, ft5, rt2, hs2, yu2, ms2, o31, s9) are not in the tree
 * (g16 and o9 are, with other kinds), and the composer is called under R8 member names.
 * Nothing built calls any of them. Also missing: LazyList's b32, pb, tn, rn, fo2, st2, tn5, m22, un5 and ct2's
 * fields; Popup's oh3, i02, wg3 (Compose's PopupLayout); TooltipBox's t72, q26, l75, b65, m00, ys5, xs5,
 * x12, et5, bn0 (material3's surface/colour pieces).
 */
final class PlayerUtilsComposables {
    /**
     * Lays out a vertical list. Slots for its first ten arguments go into `changedFlags` and
     * `dirty0`, and slots for `horizontalAlignment` and `content` go into `changedFlags1` and
     * `dirty1`. The two `false` and `true` constants checked at 0x6000 and 0x30000 take slots of
     * their own.
     */
    public static final void LazyList(vh3 modifier, ct2 state, b32 contentPadding, f04 layoutParams,
            ConfigHolder flingBehavior, boolean userScrollEnabled, pb overscrollEffect, tn verticalArrangement,
            rn horizontalAlignment, dx1 content, Composer composer, int changedFlags, int changedFlags1) {
        composer.b0(708740370);
        int dirty;
        // A slot left at zero by the caller is filled here. For example, if composer.f(modifier)
        // returns true then `dirty` = `changedFlags` | 4, and if it returns false then `dirty` =
        // `changedFlags` | 2.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            // Bit 0x200 chooses between `composer.h` and `composer.f` for `contentPadding`.
            dirty |= ((changedFlags & 0x200) == 0 ? composer.f(contentPadding) : composer.h(contentPadding)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.f(layoutParams) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.g(false) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.g(true) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.f(flingBehavior) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.g(userScrollEnabled) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.f(overscrollEffect) ? 67108864 : 33554432;
        }
        int dirty0 = (changedFlags & 0x30000000) == 0
                ? dirty | (composer.f(verticalArrangement) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composer.f(horizontalAlignment) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composer.h(content) ? 32 : 16;
        }
        // 306783378 is 0x12492492, which is the false answer (2, 16, 128, …) in every slot with
        // bit 0 clear. The body therefore runs when any slot or bit 0 differs. In the same way, 18
        // is 0x12, the false answers for `dirty1`'s two slots.
        if (composer.R(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.W();
            // When bit 0 is set and composer.A() is false, composer.U() is called before
            // composer.q().
            if ((changedFlags & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            // `shifted` moves `state`'s slot from bits 4–6 down to bits 1–3, so that `stateBits`
            // holds it alone.
            int shifted = dirty0 >> 3;
            int stateBits = shifted & 0xe;
            int providerBits = stateBits | dirty1 & 0x70;
            il3 latestContent = vl2.k0(content, composer);
            // Worked through for slot value s: when s is 4, s^6 = 2, which is not above 4, but the
            // second test matches, so the provider changes. When s is 0, s^6 = 6 > 4, so
            // composer.f(state) decides. When s is 2, neither test holds.
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && composer.f(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object providerValue = composer.O();
            g56 empty = qj0.a;
            // The provider wraps `latestContent` and `state` in two `o31` objects built with
            // `h22.r2`. It is rebuilt only when `state` changes or the slot is empty.
            if (providerChanged != 0 || providerValue == empty) {
                h22 policy = h22.r2;
                me contentLambda = new me(latestContent, 19);
                mr3 unusedPolicy = vj5.a;
                Class<hn5> stateClass = hn5.class;
                o31 contentState = new o31(contentLambda, policy);
                o9 providerLambda = new o9(23, contentState, state);
                o31 providerState = new o31(providerLambda, policy);
                providerValue = new ms2(0, 0, stateClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.k0(providerValue);
            }
            fo2 itemProvider = (fo2) providerValue;
            // `dirty0 >> 9 & 0x70` brings the slot of the `false` constant from bits 13–14 down to
            // bits 4–5, next to `state`'s slot. The semantics object therefore depends on both.
            int semanticsBits = stateBits | dirty0 >> 9 & 0x70;
            int semanticsChanged = ((semanticsBits & 0xe ^ 6) > 4 && composer.f(state) || (semanticsBits & 6) == 4 ? 1 : 0)
                    | ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.g(false) || (semanticsBits & 0x30) == 32 ? 1 : 0);
            Object semanticsValue = composer.O();
            if (semanticsChanged != 0 || semanticsValue == empty) {
                semanticsValue = new yu2(state);
                composer.k0(semanticsValue);
            }
            yu2 semanticsState = (yu2) semanticsValue;
            Object scopeValue = composer.O();
            if (scopeValue == empty) {
                scopeValue = p57.C(composer);
                composer.k0(scopeValue);
            }
            nq0 coroutineScope = (nq0) scopeValue;
            m22 graphicsContext = (m22) composer.j(CompositionLocals.g);
            // `stickyHeaders` is `un5.a` unless `CompositionLocals.x` holds true, in which case it
            // is null.
            dn5 stickyHeaders = !((Boolean) composer.j(CompositionLocals.x)).booleanValue() ? un5.a : null;
            int stateBit = dirty0 & 0x70;
            // `policyBits` collects every slot the measure policy depends on. It keeps `dirty0`
            // bits 4–18, moves `horizontalAlignment` from `dirty1` bits 1–3 up to bits 19–21, and
            // moves `verticalArrangement` from bits 28–29 down to bits 22–23.
            int policyBits = dirty0 & 0x7fff0 | dirty1 << 18 & 0x380000 | dirty0 >> 6 & 0x1c00000;
            boolean stateChanged = (policyBits & 0x70 ^ 0x30) > 32 && composer.f(state) || (policyBits & 0x30) == 32;
            // qs2 captures all of these inputs, so the policy is rebuilt whenever any of them,
            // graphicsContext or stickyHeaders changes.
            boolean policyChanged = ((policyBits & 0x380 ^ 0x180) > 256 && composer.f(contentPadding) || (policyBits & 0x180) == 256) | stateChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.f(layoutParams) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.g(false) || (policyBits & 0x6000) == 16384)
                    | ((0x70000 & policyBits ^ 0x30000) > 131072 && composer.g(true) || (policyBits & 0x30000) == 131072)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.f(horizontalAlignment) || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(verticalArrangement) || (policyBits & 0xc00000) == 8388608)
                    | composer.f(graphicsContext)
                    | composer.f(stickyHeaders);
            Object policyValue = composer.O();
            if (policyChanged || policyValue == empty) {
                qs2 newPolicy = new qs2(state, layoutParams, itemProvider, contentPadding, verticalArrangement,
                        horizontalAlignment, coroutineScope, graphicsContext, stickyHeaders);
                composer.k0(newPolicy);
                policyValue = newPolicy;
            }
            st2 measurePolicy = (st2) policyValue;
            // Unlike the other checks, this one never asks the composer. The scroll callback is
            // rebuilt only when `state`'s slot equals 32, or when nothing has been cached yet.
            int scrollChanged = stateBit == 32 ? 1 : 0;
            Object scrollValue = composer.O();
            if (scrollChanged != 0 || scrollValue == empty) {
                scrollValue = new ad(25, state);
                composer.k0(scrollValue);
            }
            tn5 scrollableState = lh2.g0(true, (bx1) scrollValue, composer, dirty0 >> 12 & 0x7e);
            ox3 orientation = ox3.Vertical;
            vh3 beyondBounds;
            // Each branch opens its own group, keyed 27471107 or 27767312. When scrolling is off,
            // `beyondBounds` becomes `sh3.a`.
            if (userScrollEnabled) {
                composer.Z(27471107);
                // This test is the same one as at the provider, applied to `stateBits`.
                int boundsChanged = (stateBits ^ 6) > 4 && composer.f(state) || (shifted & 6) == 4 ? 1 : 0;
                Object boundsValue = composer.O();
                if (boundsChanged != 0 || boundsValue == empty) {
                    boundsValue = new hs2(state);
                    composer.k0(boundsValue);
                }
                beyondBounds = h83.c0((hs2) boundsValue, state.n, orientation);
                composer.p(false);
            } else {
                composer.Z(27767312);
                composer.p(false);
                beyondBounds = sh3.a;
            }
            // Modifiers are chained in order: `state.k` and `state.l`, then `us4.H` semantics,
            // then `beyondBounds`, then `state.m`. `sq.N` then adds the scroll handling with
            // overscroll, fling, `state.f` and `scrollableState`.
            nl2.a(itemProvider,
                    sq.N(sv3.y(us4.H(modifier.d(state.k).d(state.l), itemProvider, semanticsState, orientation,
                            userScrollEnabled).d(beyondBounds), state.m), state, orientation, overscrollEffect,
                            userScrollEnabled, flingBehavior, state.f, scrollableState),
                    state.o, measurePolicy, composer, 0);
        } else {
            composer.U();
        }
        // composer.t() can return null, in which case nothing is stored. The `os2` is given the
        // caller's original `changedFlags`, not the computed `dirty` bits.
        rq4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new os2(modifier, state, contentPadding, layoutParams, flingBehavior, userScrollEnabled,
                    overscrollEffect, verticalArrangement, horizontalAlignment, content, changedFlags, changedFlags1);
        }
    }

    /**
     * Shows `content` in a popup window placed by `positionProvider` at `offset`. It has five
     * slots, packed the same way as in LazyList.
     */
    public static final void Popup(bx1 onDismissRequest, long offset, oh3 properties, pf positionProvider, xh0 content,
            Composer composer, int changedFlags) {
        composer.b0(766784632);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.h(onDismissRequest) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.e(offset) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.f(properties) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            // Bit 0x1000 chooses between `composer.h` and `composer.f` for `positionProvider`.
            dirty |= ((changedFlags & 0x1000) == 0 ? composer.f(positionProvider) : composer.h(positionProvider)) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        // 9362 is 0x2492, which is the false answer in all five slots with bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            View view = (View) composer.j(qa.f);
            Density density = (Density) composer.j(CompositionLocals.h);
            tq2 layoutDirection = (tq2) composer.j(CompositionLocals.n);
            i02 parentComposition = pa.c0(composer);
            il3 currentContent = vl2.k0(content, composer);
            // An empty inputs array gives `ti2.R` no keys to compare. The `UUID` therefore comes
            // from the cached `f23` factory.
            Object[] inputs = new Object[0];
            Object idFactory = composer.O();
            g56 empty = qj0.a;
            if (idFactory == empty) {
                idFactory = new f23(2);
                composer.k0(idFactory);
            }
            UUID popupId = (UUID) ti2.R(inputs, (bx1) idFactory, composer, 48);
            Object scopeValue = composer.O();
            if (scopeValue == empty) {
                scopeValue = p57.C(composer);
                composer.k0(scopeValue);
            }
            nq0 coroutineScope = (nq0) scopeValue;
            // The `ah3` is rebuilt only when `view` or `density` changes. The other values it
            // captures here are updated later by the `ph3` step.
            boolean viewChanged = composer.f(view) | composer.f(density);
            Object layoutValue = composer.O();
            if (viewChanged || layoutValue == empty) {
                ah3 createdLayout = new ah3(onDismissRequest, properties, offset, view, layoutDirection, density, popupId,
                        positionProvider, coroutineScope);
                layoutValue = createdLayout;
                s9 contentLambda = new s9(4, currentContent);
                xh0 popupContent = new xh0(-1051373467, contentLambda, true);
                // The parent composition and the `popupContent` are set on `popupView`, and `P1`
                // is set to true, before `d()` is called.
                wg3 popupView = createdLayout.K1;
                popupView.setParentCompositionContext(parentComposition);
                popupView.O1.setValue(popupContent);
                popupView.P1 = true;
                popupView.d();
                composer.k0(layoutValue);
            }
            ah3 popupLayout = (ah3) layoutValue;
            // The `zs2` passed to `p57.f` is rebuilt whenever composer.h reports a different
            // `popupLayout`.
            boolean layoutChanged = composer.h(popupLayout);
            Object disposeValue = composer.O();
            if (layoutChanged || disposeValue == empty) {
                disposeValue = new zs2(10, popupLayout);
                composer.k0(disposeValue);
            }
            p57.f(popupLayout, (dx1) disposeValue, composer);
            // Unlike LazyList, these tests do not call the composer for the slots. The update is
            // rebuilt only when `onDismissRequest`, `properties` or `offset` has slot value 4, 256
            // or 32, or when the layout or the ordinal of `layoutDirection` changes.
            boolean paramsChanged = composer.h(popupLayout) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256
                    | (dirty & 0x70) == 32 | composer.d(layoutDirection.ordinal());
            Object updateValue = composer.O();
            if (paramsChanged || updateValue == empty) {
                ph3 update = new ph3(popupLayout, onDismissRequest, properties, offset, layoutDirection);
                composer.k0(update);
                updateValue = update;
            }
            p57.l((bx1) updateValue, composer);
        } else {
            composer.U();
        }
        rq4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new qh3(onDismissRequest, offset, properties, positionProvider, content, changedFlags);
        }
    }

    /**
     * Shows a tooltip surface whose content is built from `icon`, `title`, `text` and the
     * `expanded` state. The surface always gets the `h83.o` shape.
     */
    public static final void TooltipBox(int variant, vh3 modifier, long containerColor, long contentColor, rx1 icon,
            xh0 title, xh0 text, Composer composer, int changedFlags) {
        t72 shape = h83.o;
        composer.b0(590005957);
        // OR-ing in 0x1b0 fills the slots for `modifier` and `containerColor`, and the 0x6000 OR
        // on the next line fills the slot for `icon`, so these three slots never query the
        // composer. `variant` itself is used only for its slot and the restart object.
        int dirty = ((changedFlags & 6) == 0 ? (composer.d(variant) ? 4 : 2) | changedFlags : changedFlags) | 0x1b0;
        int dirty1 = ((changedFlags & 0xc00) == 0 ? dirty | (composer.e(contentColor) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changedFlags) == 0) {
            dirty1 |= composer.h(title) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty1 |= composer.h(text) ? 1048576 : 524288;
        }
        vh3 actualModifier;
        rx1 actualIcon;
        // 599186 is 0x92492, which is the false answer in all seven slots with bit 0 clear.
        if (composer.R(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            composer.W();
            // When bit 0 is set and composer.A() is false, the passed `modifier` and `icon` are
            // kept. In every other case they are replaced with `sh3.a` and `gt6.x`, and
            // `containerColor` becomes `q26.b`.
            if ((changedFlags & 1) != 0 && !composer.A()) {
                composer.U();
                actualModifier = modifier;
                actualIcon = icon;
            } else {
                containerColor = q26.b;
                xh0 defaultIcon = gt6.x;
                sh3 defaultModifier = sh3.a;
                actualIcon = defaultIcon;
                actualModifier = defaultModifier;
            }
            composer.q();
            l75 scrollState = zy2.U(composer);
            Object expandedValue = composer.O();
            g56 empty = qj0.a;
            // `expanded` starts as false. It is created once and shared by the `g16` callback and
            // the `rt2` body.
            if (expandedValue == empty) {
                expandedValue = vl2.a0(Boolean.FALSE);
                composer.k0(expandedValue);
            }
            il3 expanded = (il3) expandedValue;
            vh3 scrolledModifier = zy2.V(zy2.r(actualModifier), scrollState, false);
            Object layoutCallback = composer.O();
            if (layoutCallback == empty) {
                layoutCallback = new g16(expanded, 7);
                composer.k0(layoutCallback);
            }
            vh3 boxModifier = fd5.a(sv3.A(scrolledModifier, (dx1) layoutCallback), false, new b65(29));
            m00 unusedShape = ys5.a;
            xs5 colors = new xs5(containerColor, contentColor);
            xh0 body = p57.n0(1744705866, new rt2(actualIcon, title, expanded, text, 4), composer);
            m00 defaultShape = ys5.a;
            x12 defaultElevation = ys5.b;
            mk4[] values = new mk4[2];
            ib1 tonalElevation = et5.b;
            // The current tonal elevation is read and provided again unchanged, since 0.0f is
            // added, together with `contentColor`, to the content built by `ft5`.
            float elevation = ((s71) composer.j(tonalElevation)).c + 0.0f;
            values[0] = bn0.a.a(new Color(contentColor));
            values[1] = tonalElevation.a(new s71(elevation));
            nw0.b(values, p57.n0(2067745999, new ft5(colors, boxModifier, shape, defaultElevation, defaultShape, body, 0),
                    composer), composer, 56);
        } else {
            composer.U();
            actualModifier = modifier;
            actualIcon = icon;
        }
        rq4 restartScope = composer.t();
        if (restartScope != null) {
            // Because `containerColor` may have been replaced with its default, the restart object
            // receives the value actually used, not the caller's original one.
            restartScope.d = new t26(variant, actualModifier, containerColor, contentColor, actualIcon, title, text,
                    changedFlags);
        }
    }
}
