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
 * PlayerUtils): Compose's LazyList, Popup and TooltipBox, and the app's ChannelInfoSection (the channel status list: ChannelViewModel,
 * ChannelFormatter, ChannelState, ChannelSchedule, CatchupInfo, Tone, AppTextStyle, AppTheme; its Channel is not
 * the catalog's). The R8 lambdas and nodes they create (qs2, ah3, ph3, os2, qh3, pm4, mm4, yj2, t26, ft5, rt2,
 * hs2, yu2, ms2, o31, s9, bd4, r24) are not in the tree (g16 and o9 are, with other kinds), and the composer is
 * called under R8 member names (about 330 lines to rename for the four).
 * Nothing built calls any of them. Also missing: LazyList's b32, pb, tn, rn, fo2, st2, tn5, m22, un5 and ct2's
 * fields; Popup's oh3, i02, wg3 (Compose's PopupLayout); TooltipBox's t72, q26, l75, b65, m00, ys5, xs5,
 * x12, et5, bn0 (material3's surface/colour pieces).
 */
final class PlayerUtilsComposables {
    public static final void LazyList(vh3 modifier, ct2 state, b32 contentPadding, f04 layoutParams,
            ConfigHolder flingBehavior, boolean userScrollEnabled, pb overscrollEffect, tn verticalArrangement,
            rn horizontalAlignment, dx1 content, Composer composer, int changedFlags, int changedFlags1) {
        composer.b0(708740370);
        int dirty;
        // Each parameter has its own bit group in changedFlags. A group that is zero is filled
        // here from the composer's check of that argument, and a nonzero group is used as given.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.f(state) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composer.f(contentPadding) : composer.h(contentPadding)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.f(layoutParams) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            // The literals false and true are checked as constants, each in its own group.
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
        if (composer.R(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.W();
            if ((changedFlags & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            int shifted = dirty0 >> 3;
            int stateBits = shifted & 0xe;
            int providerBits = stateBits | dirty1 & 0x70;
            il3 latestContent = vl2.k0(content, composer);
            int providerChanged = (providerBits & 0xe ^ 6) > 4 && composer.f(state) || (providerBits & 6) == 4 ? 1 : 0;
            Object providerValue = composer.O();
            g56 empty = qj0.a;
            // The item provider is rebuilt only when state changed or nothing is stored yet.
            // Changes to content reach it through latestContent, which the lambda captures.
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
            // Sticky headers get un5.a only while CompositionLocals.x is false; otherwise they are
            // null.
            dn5 stickyHeaders = !((Boolean) composer.j(CompositionLocals.x)).booleanValue() ? un5.a : null;
            int stateBit = dirty0 & 0x70;
            int policyBits = dirty0 & 0x7fff0 | dirty1 << 18 & 0x380000 | dirty0 >> 6 & 0x1c00000;
            boolean stateChanged = (policyBits & 0x70 ^ 0x30) > 32 && composer.f(state) || (policyBits & 0x30) == 32;
            // qs2 captures all of these inputs, so the policy is rebuilt whenever any of them or
            // graphicsContext changes.
            boolean policyChanged = ((policyBits & 0x380 ^ 0x180) > 256 && composer.f(contentPadding) || (policyBits & 0x180) == 256) | stateChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.f(layoutParams) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.g(false) || (policyBits & 0x6000) == 16384)
                    | ((0x70000 & policyBits ^ 0x30000) > 131072 && composer.g(true) || (policyBits & 0x30000) == 131072)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.f(horizontalAlignment) || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(verticalArrangement) || (policyBits & 0xc00000) == 8388608)
                    | composer.f(graphicsContext);
            Object policyValue = composer.O();
            if (policyChanged || policyValue == empty) {
                qs2 newPolicy = new qs2(state, layoutParams, itemProvider, contentPadding, verticalArrangement,
                        horizontalAlignment, coroutineScope, graphicsContext, stickyHeaders);
                composer.k0(newPolicy);
                policyValue = newPolicy;
            }
            st2 measurePolicy = (st2) policyValue;
            int scrollChanged = stateBit == 32 ? 1 : 0;
            Object scrollValue = composer.O();
            if (scrollChanged != 0 || scrollValue == empty) {
                scrollValue = new ad(25, state);
                composer.k0(scrollValue);
            }
            tn5 scrollableState = lh2.g0(true, (bx1) scrollValue, composer, dirty0 >> 12 & 0x7e);
            ox3 orientation = ox3.Vertical;
            vh3 beyondBounds;
            // Each branch opens its own group key and closes it before beyondBounds is used.
            if (userScrollEnabled) {
                composer.Z(27471107);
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
            nl2.a(itemProvider,
                    sq.N(sv3.y(us4.H(modifier.d(state.k).d(state.l), itemProvider, semanticsState, orientation,
                            userScrollEnabled).d(beyondBounds), state.m), state, orientation, overscrollEffect,
                            userScrollEnabled, flingBehavior, state.f, scrollableState),
                    state.o, measurePolicy, composer, 0);
        } else {
            composer.U();
        }
        rq4 restartScope = composer.t();
        if (restartScope != null) {
            // os2 captures every argument and the original flags, so the same call can be
            // repeated.
            restartScope.d = new os2(modifier, state, contentPadding, layoutParams, flingBehavior, userScrollEnabled,
                    overscrollEffect, verticalArrangement, horizontalAlignment, content, changedFlags, changedFlags1);
        }
    }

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
            dirty |= ((changedFlags & 0x1000) == 0 ? composer.f(positionProvider) : composer.h(positionProvider)) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            View view = (View) composer.j(qa.f);
            Density density = (Density) composer.j(CompositionLocals.h);
            tq2 layoutDirection = (tq2) composer.j(CompositionLocals.n);
            i02 parentComposition = pa.c0(composer);
            il3 currentContent = vl2.k0(content, composer);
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
            boolean viewChanged = composer.f(view) | composer.f(density);
            Object layoutValue = composer.O();
            // A new ah3 is created only when the view or the density changes. Changes to
            // onDismissRequest, properties, offset or layoutDirection reach the existing layout
            // through the ph3 update below.
            if (viewChanged || layoutValue == empty) {
                ah3 createdLayout = new ah3(onDismissRequest, properties, offset, view, layoutDirection, density, popupId,
                        positionProvider, coroutineScope);
                layoutValue = createdLayout;
                s9 contentLambda = new s9(4, currentContent);
                xh0 popupContent = new xh0(-1051373467, contentLambda, true);
                wg3 popupView = createdLayout.K1;
                // The popup view gets its parent composition and content before the layout is
                // stored.
                popupView.setParentCompositionContext(parentComposition);
                popupView.O1.setValue(popupContent);
                popupView.P1 = true;
                popupView.d();
                composer.k0(layoutValue);
            }
            ah3 popupLayout = (ah3) layoutValue;
            boolean layoutChanged = composer.h(popupLayout);
            Object disposeValue = composer.O();
            if (layoutChanged || disposeValue == empty) {
                disposeValue = new zs2(10, popupLayout);
                composer.k0(disposeValue);
            }
            // zs2 is rebuilt whenever popupLayout changes, so each new layout gets its own zs2
            // passed to p57.f.
            p57.f(popupLayout, (dx1) disposeValue, composer);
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

    public static final void ChannelInfoSection(ChannelViewModel viewModel, rx1 onAction, Composer composer, int changedFlags) {
        ki0 setModifier = p05.K1;
        ki0 setCompositeKeyHash = p05.N1;
        ki0 setCompositionLocalMap = p05.L1;
        ki0 setMeasurePolicy = p05.M1;
        xy centerVertically = h22.N1;
        viewModel.getClass();
        composer.b0(196121129);
        // The onAction result sits in the 0x30 bits as 32 or 16. It is read again below, wherever
        // a handler that captures onAction is rebuilt.
        int dirty = (composer.h(viewModel) ? 4 : 2) | changedFlags | (composer.h(onAction) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(qa.b);
            Resources resources = (Resources) composer.j(qa.c);
            Object scopeValue = composer.O();
            g56 empty = qj0.a;
            if (scopeValue == empty) {
                scopeValue = p57.C(composer);
                composer.k0(scopeValue);
            }
            nq0 coroutineScope = (nq0) scopeValue;
            kn5 statusFlow = viewModel.channelRepository().statuses;
            hn5 statuses = sl2.l(statusFlow, statusFlow.getValue(), composer, 0, 0);
            hn5 revision = sl2.m(viewModel.revision, composer);
            Object counterValue = composer.O();
            if (counterValue == empty) {
                counterValue = new r24(0);
                composer.k0(counterValue);
            }
            Object[] keys = new Object[4];
            keys[0] = viewModel;
            r24 refreshCounter = (r24) counterValue;
            keys[1] = (Map) statuses.getValue();
            keys[2] = ((Number) revision.getValue()).intValue();
            // These four values are the keys passed to nl2.M along with the producer.
            // refreshCounter is also handed to the refresh and mode handlers below.
            keys[3] = refreshCounter.g();
            boolean viewModelChanged = composer.h(viewModel);
            Object producerValue = composer.O();
            if (viewModelChanged || producerValue == empty) {
                producerValue = new pm4(viewModel, null, 0);
                composer.k0(producerValue);
            }
            hn5 channels = nl2.M(keys, (rx1) producerValue, composer);
            Object messageValue = composer.O();
            if (messageValue == empty) {
                messageValue = vl2.a0(null);
                composer.k0(messageValue);
            }
            il3 message = (il3) messageValue;
            Object selectedValue = composer.O();
            if (selectedValue == empty) {
                selectedValue = vl2.a0(null);
                composer.k0(selectedValue);
            }
            il3 selectedChannel = (il3) selectedValue;
            // With no channels, only the optional message is drawn and the method returns early.
            // That return sets its own restart lambda (variant 1), because the one at the end of
            // the method is never reached.
            if (((List) channels.getValue()).isEmpty()) {
                composer.Z(1490226872);
                String messageText = (String) message.getValue();
                if (messageText == null) {
                    composer.Z(1490249284);
                    composer.p(false);
                } else {
                    composer.Z(1490249285);
                    q86 style = AppTextStyle.ChannelSubtitle.style();
                    y76.b(messageText, null, ((AppColors) composer.j(AppTheme.localColors)).accent, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                    composer.p(false);
                }
                composer.p(false);
                rq4 restartScope = composer.t();
                if (restartScope != null) {
                    restartScope.d = new mm4(viewModel, onAction, changedFlags, 1);
                }
                return;
            }
            composer.Z(1490381593);
            composer.p(false);
            kn5 scheduleFlow = viewModel.scheduleRepository().schedules;
            hn5 schedules = sl2.l(scheduleFlow, scheduleFlow.getValue(), composer, 0, 0);
            kn5 refreshingFlow = viewModel.scheduleRepository().refreshing;
            hn5 refreshing = sl2.l(refreshingFlow, refreshingFlow.getValue(), composer, 0, 0);
            String header = jn2.f0(2131690010, composer);
            q86 headerStyle = AppTextStyle.NowPlayingMeta.style();
            y76.b(header, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0,
                    131070);
            String messageText = (String) message.getValue();
            if (messageText == null) {
                composer.Z(1490800588);
                composer.p(false);
            } else {
                composer.Z(1490800589);
                q86 style = AppTextStyle.ChannelSubtitle.style();
                y76.b(messageText, null, ((AppColors) composer.j(AppTheme.localColors)).accent, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                composer.p(false);
            }
            composer.Z(-506086578);
            for (Channel channel : (List<Channel>) channels.getValue()) {
                Map scheduleMap = (Map) schedules.getValue();
                String id = channel.id;
                ChannelState state = channel.state;
                List alternatives = channel.alternatives;
                long audioBitrate = channel.audioBitrate;
                long videoBitrate = channel.videoBitrate;
                ChannelSchedule schedule = (ChannelSchedule) scheduleMap.get(id);
                // A channel with no entry in the schedule map falls back to
                // scheduleRepository().scheduleFor(id).
                if (schedule == null) {
                    schedule = viewModel.scheduleRepository().scheduleFor(id);
                }
                ag0 columnPolicy = yf0.a(new sn(4.0f, new ka1(8)), h22.Q1, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                m44 columnLocals = composer.l();
                vh3 columnModifier = d10.w(composer, sh3.a);
                kj0.e.getClass();
                composer.d0();
                zv1 nodeFactory = lr2.u2;
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                hn2.u0(setMeasurePolicy, composer, columnPolicy);
                hn2.u0(setCompositionLocalMap, composer, columnLocals);
                jf0.q(columnHash, composer, setCompositeKeyHash, composer);
                hn2.u0(setModifier, composer, columnModifier);
                composer.Z(1844445063);
                String name = channel.name;
                q86 titleStyle = AppTextStyle.ChannelTitle.style();
                y76.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        131070);
                if (state == ChannelState.PRESENT) {
                    composer.Z(1845636609);
                    composer.p(false);
                    k04 statusLine = ChannelFormatter.describeState(context, channel);
                    String statusText = (String) statusLine.c;
                    Tone statusTone = (Tone) statusLine.d;
                    AppTextStyle subtitle = AppTextStyle.ChannelSubtitle;
                    q86 statusStyle = subtitle.style();
                    // Tone ordinals 0 to 3 map to positive, accent, warning and muted, and any
                    // other ordinal leaves through ka1.b(). The schedule lines below repeat this
                    // mapping, so both places must change together.
                    int toneOrdinal = statusTone.ordinal();
                    long statusColor;
                    if (toneOrdinal == 0) {
                        composer.Z(336640809);
                        statusColor = ((AppColors) composer.j(AppTheme.localColors)).positive;
                        composer.p(false);
                    } else if (toneOrdinal == 1) {
                        composer.Z(336643115);
                        statusColor = ((AppColors) composer.j(AppTheme.localColors)).accent;
                        composer.p(false);
                    } else if (toneOrdinal == 2) {
                        composer.Z(336645516);
                        statusColor = ((AppColors) composer.j(AppTheme.localColors)).warning;
                        composer.p(false);
                    } else if (toneOrdinal == 3) {
                        composer.Z(336647946);
                        AppColors colors = (AppColors) composer.j(AppTheme.localColors);
                        statusColor = colors.muted;
                        composer.p(false);
                    } else {
                        composer.Z(336638726);
                        composer.p(false);
                        ka1.b();
                        return;
                    }
                    y76.b(statusText, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle,
                            composer, 0, 0, 131066);
                    String sourceText = ChannelFormatter.describeSource(context, channel);
                    if (sourceText == null) {
                        composer.Z(1846260514);
                        composer.p(false);
                    } else {
                        composer.Z(1846260515);
                        y76.b(sourceText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle.style(),
                                composer, 0, 0, 131070);
                        composer.p(false);
                    }
                    y76.b(jn2.g0(2131689868, new Object[]{channel.codec, videoBitrate, audioBitrate, channel.container},
                            composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitle.style(),
                            composer, 0, 0, 131070);
                    Number lastChecked = channel.lastChecked;
                    if (lastChecked == null) {
                        composer.Z(1846739371);
                        composer.p(false);
                    } else {
                        composer.Z(1846739372);
                        Object[] args = new Object[1];
                        long epochSecond = lastChecked.longValue();
                        args[0] = ChannelFormatter.timestampFormatter.format(Instant.ofEpochSecond(epochSecond));
                        y76.b(jn2.g0(2131689886, args, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, subtitle.style(), composer, 0, 0, 131070);
                        composer.p(false);
                    }
                    composer.Z(336677523);
                    Instant now = Instant.now();
                    now.getClass();
                    ArrayList scheduleLines = ChannelFormatter.describeSchedule(context, schedule, now);
                    int size = scheduleLines.size();
                    for (int index = 0; index < size; index++) {
                        k04 line = (k04) scheduleLines.get(index);
                        String lineText = (String) line.c;
                        Tone lineTone = (Tone) line.d;
                        q86 lineStyle = AppTextStyle.ChannelSubtitle.style();
                        int lineOrdinal = lineTone.ordinal();
                        long lineColor;
                        if (lineOrdinal == 0) {
                            composer.Z(336692425);
                            lineColor = ((AppColors) composer.j(AppTheme.localColors)).positive;
                            composer.p(false);
                        } else if (lineOrdinal == 1) {
                            composer.Z(336687435);
                            lineColor = ((AppColors) composer.j(AppTheme.localColors)).accent;
                            composer.p(false);
                        } else if (lineOrdinal == 2) {
                            composer.Z(336689964);
                            lineColor = ((AppColors) composer.j(AppTheme.localColors)).warning;
                            composer.p(false);
                        } else if (lineOrdinal == 3) {
                            composer.Z(336694890);
                            lineColor = ((AppColors) composer.j(AppTheme.localColors)).muted;
                            composer.p(false);
                        } else {
                            composer.Z(336685054);
                            composer.p(false);
                            ka1.b();
                            return;
                        }
                        y76.b(lineText, null, lineColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, lineStyle,
                                composer, 0, 0, 131066);
                    }
                    composer.p(false);
                    CatchupInfo catchup = channel.catchup;
                    if (catchup == null) {
                        composer.Z(1847718196);
                        composer.p(false);
                    } else {
                        List days = catchup.days;
                        composer.Z(1847718197);
                        String catchupText = ChannelFormatter.describeCatchup(context, catchup);
                        AppTextStyle catchupStyle = AppTextStyle.ChannelSubtitle;
                        q86 catchupTextStyle = catchupStyle.style();
                        y76.b(catchupText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                catchupTextStyle, composer, 0, 0, 131070);
                        if (!days.isEmpty()) {
                            composer.Z(-1222688863);
                            String daysText = ChannelFormatter.describeCatchupDays(context, days);
                            q86 daysStyle = catchupStyle.style();
                            y76.b(daysText, null, ((AppColors) composer.j(AppTheme.localColors)).muted, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, null, daysStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.Z(-1222427874);
                            composer.p(false);
                        }
                        composer.p(false);
                    }
                    if (!alternatives.isEmpty()) {
                        composer.Z(1848584802);
                        String alternativesText = ChannelFormatter.describeAlternatives(context, alternatives);
                        q86 alternativesStyle = AppTextStyle.ChannelSubtitle.style();
                        long alternativesColor = ((AppColors) composer.j(AppTheme.localColors)).accent;
                        // This is true when the onAction check at the top gave 32, or when the
                        // channel differs from the stored one.
                        boolean alternativesChanged = (dirty & 0x70) == 32 | composer.h(channel);
                        Object onAlternativesClick = composer.O();
                        if (alternativesChanged || onAlternativesClick == empty) {
                            onAlternativesClick = new hm4(onAction, channel, 0);
                            composer.k0(onAlternativesClick);
                        }
                        vh3 clickableModifier = ng2.C(15, (bx1) onAlternativesClick, sh3.a, null, false);
                        y76.b(alternativesText, clickableModifier, alternativesColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, alternativesStyle, composer, 0, 0, 131064);
                        composer.p(false);
                    } else {
                        composer.Z(1848905249);
                        composer.p(false);
                    }
                    DateTimeFormatter unusedDateFormatter = ChannelFormatter.dateFormatter;
                    Map statusMap = (Map) statuses.getValue();
                    String statusLabel = ChannelFormatter.describeStatus(context, (ChannelStatus) statusMap.get(id));
                    if (statusLabel == null) {
                        composer.Z(1848996357);
                        composer.p(false);
                    } else {
                        composer.Z(1848996358);
                        q86 statusLabelStyle = AppTextStyle.ChannelSubtitle.style();
                        long statusLabelColor = ((AppColors) composer.j(AppTheme.localColors)).muted;
                        y76.b(statusLabel, null, statusLabelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                statusLabelStyle, composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    c15 actionsPolicy = b15.a(new sn(8.0f, new ka1(8)), centerVertically, composer, 0);
                    int actionsHash = Long.hashCode(composer.T);
                    m44 actionsLocals = composer.l();
                    vh3 actionsModifier = d10.w(composer, sh3.a);
                    kj0.e.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    hn2.u0(setMeasurePolicy, composer, actionsPolicy);
                    hn2.u0(setCompositionLocalMap, composer, actionsLocals);
                    jf0.q(actionsHash, composer, setCompositeKeyHash, composer);
                    hn2.u0(setModifier, composer, actionsModifier);
                    // The override action is enabled only while the repository holds no override
                    // for this id.
                    boolean notOverridden = !(viewModel.channelRepository().overrides.get(id) != null);
                    boolean overrideChanged = composer.h(viewModel) | composer.h(channel);
                    Object onOverride = composer.O();
                    if (overrideChanged || onOverride == empty) {
                        onOverride = new im4(viewModel, channel, 0);
                        composer.k0(onOverride);
                    }
                    vv.t((bx1) onOverride, null, notOverridden, null, null, null, nw0.e, composer, 805306368, 506);
                    // Refresh is disabled while the schedule repository reports that it is
                    // refreshing.
                    boolean notRefreshing = !(Boolean) refreshing.getValue();
                    boolean refreshChanged = composer.h(coroutineScope) | composer.h(viewModel) | composer.h(channel);
                    Object onRefresh = composer.O();
                    if (refreshChanged || onRefresh == empty) {
                        onRefresh = new gb(coroutineScope, viewModel, channel, refreshCounter, 8);
                        composer.k0(onRefresh);
                    }
                    vv.t((bx1) onRefresh, null, notRefreshing, null, null, null, nw0.f, composer, 805306368, 506);
                    boolean actionChanged = composer.h(channel) | (dirty & 0x70) == 32;
                    Object onChannelAction = composer.O();
                    if (actionChanged || onChannelAction == empty) {
                        onChannelAction = new hm4(onAction, channel, 1);
                        composer.k0(onChannelAction);
                    }
                    vv.t((bx1) onChannelAction, null, false, null, null, null, nw0.g, composer, 805306368, 510);
                    boolean selectChanged = composer.h(channel);
                    Object onSelect = composer.O();
                    if (selectChanged || onSelect == empty) {
                        onSelect = new jm4(channel, selectedChannel, 0);
                        composer.k0(onSelect);
                    }
                    vv.t((bx1) onSelect, null, false, null, null, null, nw0.h, composer, 805306368, 510);
                    composer.r();
                    // The probe row appears only for xtream channels that are present and report a
                    // combined bitrate above zero.
                    if (og2.k(channel.type, "xtream") && state == ChannelState.PRESENT && videoBitrate + audioBitrate > 0L) {
                        composer.Z(1850628291);
                        hn5 probing = sl2.m(viewModel.playbackState().probing, composer);
                        hn5 probedSize = sl2.m(viewModel.playbackState().probedSize, composer);
                        hn5 lastSize = sl2.m(viewModel.playbackState().lastSize, composer);
                        boolean probeChanged = composer.f(probing) | composer.h(viewModel);
                        Object onProbe = composer.O();
                        if (probeChanged || onProbe == empty) {
                            onProbe = new kr3(3, viewModel, probing);
                            composer.k0(onProbe);
                        }
                        vv.t((bx1) onProbe, null, false, null, null, null, p57.n0(1973066065, new z60(5, probing), composer),
                                composer, 805306368, 510);
                        if ((Boolean) probing.getValue()) {
                            composer.Z(1851365037);
                            // The probed size is preferred, then the last known size. When both
                            // are null, 0 by 0 is shown.
                            VideoSize videoSize = (VideoSize) probedSize.getValue();
                            if (videoSize == null) {
                                videoSize = (VideoSize) lastSize.getValue();
                            }
                            String sizeText = jn2.g0(2131689871,
                                    new Object[]{videoSize != null ? videoSize.width : 0, videoSize != null ? videoSize.height : 0},
                                    composer);
                            q86 sizeStyle = AppTextStyle.ChannelSubtitle.style();
                            y76.b(sizeText, null, ((AppColors) composer.j(AppTheme.localColors)).muted, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, sizeStyle, composer, 0, 0, 131066);
                            composer.s();
                        } else {
                            composer.Z(1851818939);
                            String hintText = jn2.f0(2131689872, composer);
                            q86 hintStyle = AppTextStyle.ChannelSubtitle.style();
                            y76.b(hintText, null, ((AppColors) composer.j(AppTheme.localColors)).accent, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                            composer.s();
                        }
                        composer.s();
                    } else {
                        composer.Z(1852071713);
                        composer.s();
                    }
                    y76.b(jn2.f0(2131689891, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            AppTextStyle.ChannelSubtitle.style(), composer, 0, 0, 131070);
                    c15 modesPolicy = b15.a(new sn(8.0f, new ka1(8)), centerVertically, composer, 0);
                    int modesHash = Long.hashCode(pa.K(composer));
                    m44 modesLocals = composer.y();
                    vh3 modesModifier = d10.w(composer, sh3.a);
                    composer.d0();
                    if (composer.C()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    hn2.u0(setMeasurePolicy, composer, modesPolicy);
                    hn2.u0(setCompositionLocalMap, composer, modesLocals);
                    jf0.q(modesHash, composer, setCompositeKeyHash, composer);
                    hn2.u0(setModifier, composer, modesModifier);
                    composer.Z(98615853);
                    // Only three StreamMode ordinals have labels; any further entry would reach
                    // ka1.b() and return.
                    d2 modes = (d2) StreamMode.entries.iterator();
                    while (modes.hasNext()) {
                        StreamMode mode = (StreamMode) modes.next();
                        DateTimeFormatter unusedFormatter = ChannelFormatter.dateFormatter;
                        mode.getClass();
                        int modeOrdinal = mode.ordinal();
                        int labelRes;
                        if (modeOrdinal == 0) {
                            labelRes = 2131689883;
                        } else if (modeOrdinal == 1) {
                            labelRes = 2131689885;
                        } else if (modeOrdinal == 2) {
                            labelRes = 2131689884;
                        } else {
                            ka1.b();
                            return;
                        }
                        String label = jn2.f0(labelRes, composer);
                        boolean selected = channel.mode == mode;
                        boolean modeChanged = composer.h(viewModel) | composer.h(channel) | composer.d(mode.ordinal());
                        Object onMode = composer.O();
                        if (modeChanged || onMode == empty) {
                            onMode = new lm4(viewModel, channel, mode, refreshCounter, 0);
                            composer.k0(onMode);
                        }
                        e17.b(label, selected, null, (bx1) onMode, composer, 0);
                    }
                    composer.s();
                    composer.r();
                    composer.s();
                } else {
                    composer.Z(1844458423);
                    // UNREADABLE gets its own text, and every other state that is not PRESENT
                    // shares a single one.
                    String unavailableText = jn2.f0(state == ChannelState.UNREADABLE ? 2131689882 : 2131689880, composer);
                    AppTextStyle subtitle = AppTextStyle.ChannelSubtitle;
                    q86 unavailableStyle = subtitle.style();
                    ib1 colorsLocal = AppTheme.localColors;
                    y76.b(unavailableText, null, ((AppColors) composer.j(colorsLocal)).warning, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, unavailableStyle, composer, 0, 0, 131066);
                    String hintText = jn2.f0(2131689881, composer);
                    q86 hintStyle = subtitle.style();
                    y76.b(hintText, null, ((AppColors) composer.j(colorsLocal)).muted, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                    c15 retryPolicy = b15.a(new sn(8.0f, new ka1(8)), centerVertically, composer, 0);
                    int retryHash = Long.hashCode(composer.T);
                    m44 retryLocals = composer.l();
                    vh3 retryModifier = d10.w(composer, sh3.a);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    hn2.u0(setMeasurePolicy, composer, retryPolicy);
                    hn2.u0(setCompositionLocalMap, composer, retryLocals);
                    jf0.q(retryHash, composer, setCompositeKeyHash, composer);
                    hn2.u0(setModifier, composer, retryModifier);
                    boolean retryChanged = composer.h(channel) | (dirty & 0x70) == 32;
                    Object onRetry = composer.O();
                    if (retryChanged || onRetry == empty) {
                        onRetry = new hm4(onAction, channel, 2);
                        composer.k0(onRetry);
                    }
                    vv.t((bx1) onRetry, null, false, null, null, null, nw0.c, composer, 805306368, 510);
                    boolean selectChanged = composer.h(channel);
                    Object onSelect = composer.O();
                    if (selectChanged || onSelect == empty) {
                        onSelect = new jm4(channel, selectedChannel, 1);
                        composer.k0(onSelect);
                    }
                    vv.t((bx1) onSelect, null, false, null, null, null, nw0.d, composer, 805306368, 510);
                    composer.p(true);
                    composer.p(false);
                    composer.p(false);
                }
                composer.r();
            }
            composer.s();
            // The details dialog is shown only while selectedChannel holds a channel.
            Channel selected = (Channel) selectedChannel.getValue();
            if (selected != null) {
                composer.Z(1499897043);
                Object onDismiss = composer.O();
                if (onDismiss == empty) {
                    onDismiss = new bd4(selectedChannel, 7);
                    composer.k0(onDismiss);
                }
                p57.a((bx1) onDismiss,
                        p57.n0(-773751757, new yj2(viewModel, selected, coroutineScope, selectedChannel, message,
                                refreshCounter, resources), composer),
                        null, p57.n0(-1314181263, new eb(selectedChannel, 6), composer), nw0.k,
                        p57.n0(22658126, new u1(24, selected), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598,
                        16276);
                composer.s();
            } else {
                composer.Z(1501102137);
                composer.s();
            }
        } else {
            composer.U();
        }
        rq4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.e(new mm4(viewModel, onAction, changedFlags, 0));
        }
    }

    public static final void TooltipBox(int variant, vh3 modifier, long containerColor, long contentColor, rx1 icon,
            xh0 title, xh0 text, Composer composer, int changedFlags) {
        t72 shape = h83.o;
        composer.b0(590005957);
        // The 0x30 and 0x180 groups (modifier and containerColor) and the 0x6000 group (icon) are
        // set outright instead of being checked.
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
        if (composer.R(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            composer.W();
            if ((changedFlags & 1) != 0 && !composer.A()) {
                composer.U();
                actualModifier = modifier;
                actualIcon = icon;
            } else {
                // On this path the caller's containerColor, icon and modifier are replaced by
                // q26.b, gt6.x and sh3.a.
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
            // The restart lambda receives the values actually used, including a replaced
            // containerColor.
            restartScope.d = new t26(variant, actualModifier, containerColor, contentColor, actualIcon, title, text,
                    changedFlags);
        }
    }
}
