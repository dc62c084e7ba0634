/*
 * Dispatches a(o) on kind to one of eighteen cases or a default, each casting receiver, argument
 * and extra to that kind's types and using o as the per-call input. The bodies draw a View into a
 * frame canvas, set semantics, check a scroll step, draw a text field, build and fill text context
 * menus, place a dragged node, swap a draw context, fill lazy lists, look up a cached playback
 * profile, close a relay on pipe events and register entries or observers. Kind 27 delegates to
 * buildTextContextMenu. Most bodies return vh6.a; kinds 6, 11, 15, 16 and 17 can return other
 * values or null.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;

import java.time.Duration;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

/**
 * TaskLambda's kinds 0, 2-7, 10, 11, 14-19, 21, 23, 27 and its default (the kind 0 and kind 3 constructors with them), moved out unchanged
 * (held out, see README; TaskLambda.java is built with kind 1 (an Animatable's clamp step; ch2.P and pf.b declared
 * only, ns4 is kotlin's Ref.BooleanRef), kind 8, the EPG window query, and kind 9 (a focus search's
 * visit, on ts1, Compose's FocusTargetNode), kind 24 (a tag checkbox's change, storeFlag), kinds 12, 13, 20
 * (the sheet state xg5, ItemEffect, ItemHandler; the composition's zj3, dl3, zd5) and 22 (a film's play with its resume
 * position: Movie, playMovie, progressOf, movieKey, WatchRecord) and 26 (the text field's key commands, with its
 * handleKeyCommand: EditCommand, EditingBuffer, Flag, AnnotatedText, DispatchingFunction, CommitTextCommand for lo2, l66, ns4,
 * fh, EditCommandBuilder, og0; i66, h86, kp0, oh6, ChainNode written) and 25 (the edit processor's step: i31.j and
 * t76 declared only) and rejects these; nothing built creates
 * them). They wait for:
 * 0 for AndroidView's draw types (co6, hf, ry3, g9, f70, r91, lr2.P1, ba.getAndroidViewsHandler$ui); 2 for the semantics setters (rd5, cd5, pd5, z3, go2, ad6, ActionPayload); 3 for the scroll
 * node jn0, qi2, d85, f85, hi6; 4 for the text field's draw (lv2's members, b86/c86, tj3, xl5, oc, fu3, j76, k76,
 * q56, wf5, s91, no1); 5 and 27 for the text context menu (z46/x46/y46, h56, n56, l56, vk3, ao0, ex, a76's members,
 * sv3.H-L, ActionDispatch, ActionEntry, IconFactory, MenuItemHolder, MenuIconFactory, ItemRunner, ActionCallback as a
 * class); 6 for navigation's k41 and the entry list's DeferredValue (the built DeferredValue is Guava's future completer; jn3 is written); 7 for the anchored drag placement (hg2, f91, y8, ox3, r54, s54); 10 and 14 for the draw context (nr2, h70, q91, n22, jt6.N/O/P/s/z, b66, d04, fi5, oo6.x,
 * ix3.x); 11 for the lifecycle observer (kw2, yv2, rs4); 15 for ProfileCache.maxAge (the playback profile's
 * age limit is not given by the code; its row is EndpointSource, read by MeasurementParser); 16 for the relay's
 * pipe events (PipeEvent, EventAccepted/Finished/Pending/Idle, VariantUpdate, ReaderClosed.LOCAL) and BandwidthMonitor
 * members the built relay does not have (currentBuffer, closeReason, pendingTask, cancelPending, collectPending,
 * connection, released, scheduleAfter, completeClose, dispatchAll, removePending); 17 for the saveable registry (i55,
 * n55, cl3, ak6); 18, 21, 23 and the default for the lazy-list scope mu2 and the list's row types (ItemList,
 * ItemBuilder, PayloadItem, PayloadItem2, Section, SectionItem, HeaderFactory, ItemHolder, ChannelDetails, Drawer2,
 * r24, ListHeaders, ListDividers, ContentTypes); 19 for the selection gesture (fy.x, a76, zd4.c).
 * Each instance runs one of several bodies chosen by kind. The meaning of receiver, argument and
 * extra depends on that kind. Any kind above 27 runs the final default body.
 */
final class TaskLambdaCases implements dx1 {
    /**
     * Kinds without a case, such as 1, 8, 9, 12, 13, 20, 22 and 24 to 26, fall into the default
     * list builder.
     */
    public final int kind;
    public final Object receiver;
    public final Object extra;
    public final Object argument;

    /**
     * Parameter order is receiver, argument, extra, kind, which differs from the field order;
     * callers must pass argument second.
     */
    TaskLambdaCases(Object receiver, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Kind 0 shape: the view to draw goes in argument and the layout node in extra, read back
     * under those casts in case 0.
     */
    TaskLambdaCases(co6 holder, lr2 layoutNode, co6 view) {
        this.kind = 0;
        this.receiver = holder;
        this.extra = layoutNode;
        this.argument = view;
    }

    /**
     * Kind 3 shape: scrollNode, continuation and scrollScope are stored as receiver, argument and
     * extra.
     */
    TaskLambdaCases(jn0 scrollNode, hi6 unusedTarget, qi2 continuation, d85 scrollScope) {
        this.kind = 3;
        this.receiver = scrollNode;
        this.argument = continuation;
        this.extra = scrollScope;
    }

    /**
     * Builds the kind 27 menu: a separator, then up to five actions in the order cut, copy, paste,
     * select all, autofill, and a closing separator, all added through builder.a. Each action's
     * callback is created whatever its condition; only the add depends on it.
     */
    private Object buildTextContextMenu(Object o) {
        a76 state = (a76) this.receiver;
        nq0 scope = (nq0) this.argument;
        Context context = (Context) this.extra;
        x46 builder = (x46) o;
        vk3 items = builder.a;
        vk3 menuItems = builder.a;
        l56 separator = l56.b;
        items.a(separator);
        boolean collapsed = i86.c(state.l().b);
        // Cut needs i86.c false on the current l().b, state.h() true, state.f not a c34 and
        // state.h set; copy drops the state.h() test, and paste replaces the i86.c and c34 tests
        // with state.x being true.
        boolean canCut = !collapsed && state.h() && !(state.f instanceof c34) && state.h != null;
        ProfileToggleCoroutine cutAction = new ProfileToggleCoroutine(state, null, 1);
        ActionDispatch cutDispatch = new ActionDispatch(18, scope, cutAction);
        Resources resources = context.getResources();
        ActionCallback cutCallback = new ActionCallback(7, cutDispatch, null);
        if (canCut) {
            Object key = sv3.H;
            String label = resources.getString(android.R.string.cut);
            menuItems.a(new h56(key, label, android.R.attr.actionModeCutDrawable, cutCallback));
        }
        boolean canCopy = !i86.c(state.l().b) && !(state.f instanceof c34) && state.h != null;
        ProfileToggleCoroutine copyAction = new ProfileToggleCoroutine(state, null, 2);
        ActionDispatch copyDispatch = new ActionDispatch(18, scope, copyAction);
        Resources resources2 = context.getResources();
        ActionCallback copyCallback = new ActionCallback(7, copyDispatch, null);
        if (canCopy) {
            Object key = sv3.I;
            String label = resources2.getString(android.R.string.copy);
            menuItems.a(new h56(key, label, android.R.attr.actionModeCopyDrawable, copyCallback));
        }
        boolean canPaste = state.h() && ((Boolean) state.x.getValue()).booleanValue() && state.h != null;
        ProfileToggleCoroutine pasteAction = new ProfileToggleCoroutine(state, null, 3);
        ActionDispatch pasteDispatch = new ActionDispatch(18, scope, pasteAction);
        Resources resources3 = context.getResources();
        ActionCallback pasteCallback = new ActionCallback(7, pasteDispatch, null);
        if (canPaste) {
            Object key = sv3.J;
            String label = resources3.getString(android.R.string.paste);
            menuItems.a(new h56(key, label, android.R.attr.actionModePasteDrawable, pasteCallback));
        }
        // Select all is offered unless i86.d of the selection equals the text length; example:
        // with a 5-character text and i86.d giving 5 it is left out, with 3 it is added.
        boolean canSelectAll = i86.d(state.l().b) != state.l().a.d.length();
        PageLoadTask selectAllFinish = new PageLoadTask(state, 0);
        PageLoadTask selectAllAction = new PageLoadTask(state, 1);
        Resources resources4 = context.getResources();
        // Select all alone gets a second callback, PageLoadTask kind 0, next to its action
        // PageLoadTask kind 1.
        ActionCallback selectAllCallback = new ActionCallback(7, selectAllAction, selectAllFinish);
        if (canSelectAll) {
            Object key = sv3.K;
            String label = resources4.getString(android.R.string.selectAll);
            menuItems.a(new h56(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllCallback));
        }
        // Autofill reuses the state.h() test but needs i86.c true, the opposite of the cut test.
        boolean canAutofill = state.h() && i86.c(state.l().b);
        PageLoadTask autofillAction = new PageLoadTask(state, 2);
        Resources resources5 = context.getResources();
        ActionCallback autofillCallback = new ActionCallback(7, autofillAction, null);
        if (canAutofill) {
            Object key = sv3.L;
            String label = resources5.getString(android.R.string.autofill);
            // Icon attribute 0 here is the value case 5 checks to build an h56 entry without an
            // icon.
            menuItems.a(new h56(key, label, 0, autofillCallback));
        }
        // The same separator instance opens and closes the list.
        menuItems.a(separator);
        return vh6.a;
    }

    @Override
    public final Object a(Object o) {
        switch (this.kind) {
            case 0:
                {
                    // The view is drawn only when holder.d's visibility is not 8 (View.GONE) and
                    // the layout node's P1 is a ba; holder.d2 is true only while that branch runs.
                    ba composeView = null;
                    hf holder = (co6) this.receiver;
                    lr2 layoutNode = (lr2) this.extra;
                    View view = (co6) this.argument;
                    f70 canvasHolder = ((r91) o).G().s();
                    if (holder.d.getVisibility() != 8) {
                        holder.d2 = true;
                        ry3 owner = layoutNode.P1;
                        if (owner instanceof ba) {
                            composeView = (ba) owner;
                        }
                        if (composeView != null) {
                            Canvas canvas = g9.a(canvasHolder);
                            // The getAndroidViewsHandler$ui result is not kept; the view draws
                            // onto the Canvas g9.a gives for canvasHolder.
                            composeView.getAndroidViewsHandler$ui();
                            view.draw(canvas);
                        }
                        holder.d2 = false;
                    }
                    return vh6.a;
                }
            case 2:
                {
                    String label = (String) this.receiver;
                    nq0 scope = (nq0) this.argument;
                    ad6 state = (ad6) this.extra;
                    // o is the semantics receiver; cd5.c gets a z3 pairing the label with an
                    // ActionPayload kind 7 over scope and state.
                    rd5 semantics = (rd5) o;
                    ActionPayload action = new ActionPayload(7, scope, state);
                    go2[] properties = pd5.a;
                    semantics.b(cd5.c, new z3(label, action));
                    return vh6.a;
                }
            case 3:
                {
                    jn0 scrollNode = (jn0) this.receiver;
                    qi2 continuation = (qi2) this.argument;
                    d85 scrollScope = (d85) this.extra;
                    float floatValue = (Float) o;
                    // S1 picks the sign: true keeps the requested value, false flips it, and the
                    // same sign is applied to the consumed result so both are compared in the
                    // caller's direction.
                    float direction;
                    if (scrollNode.S1) {
                        direction = 1.0F;
                    } else {
                        direction = -1.0F;
                    }
                    float delta = direction * floatValue;
                    f85 logic = scrollNode.R1;
                    long offset = logic.f(logic.i(delta));
                    f85 scrollLogic = scrollScope.a;
                    float consumed = logic.h(logic.f(scrollLogic.d(scrollLogic.k, offset, 1))) * direction;
                    // Example: 10.0 requested and 4.0 consumed passes a CancellationException
                    // reading "(4.0 < 10.0)" to continuation.c; only magnitudes are compared, and
                    // equal magnitudes pass.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + floatValue + ")";
                        CancellationException cancellationException = new CancellationException(message);
                        cancellationException.initCause(null);
                        continuation.c(cancellationException);
                    }
                    return vh6.a;
                }
            case 4:
                {
                    k76 unspecifiedBrush = k76.a;
                    lv2 layoutState = (lv2) this.receiver;
                    // argument's b holds the composition range, painted only when both the
                    // selection and highlight ranges are collapsed under i86.c.
                    long compositionRange = ((j76) this.argument).b;
                    fu3 offsetMapping = (fu3) this.extra;
                    r91 drawScope = (r91) o;
                    c86 layoutResult = layoutState.d();
                    if (layoutResult != null) {
                        f70 canvas = drawScope.G().s();
                        long selectionRange = ((i86) layoutState.A.getValue()).a;
                        long highlightRange = ((i86) layoutState.B.getValue()).a;
                        b86 textLayout = layoutResult.a;
                        tj3 paragraph = textLayout.b;
                        a86 layoutInput = textLayout.a;
                        oc paint = layoutState.y;
                        long selectionColor = layoutState.z;
                        // Only one range is painted, by priority: selection, then highlight, then
                        // composition; each maps through offsetMapping.u and is skipped when start
                        // equals end.
                        if (!i86.c(selectionRange)) {
                            paint.s(selectionColor);
                            int start = offsetMapping.u(i86.f(selectionRange));
                            int end = offsetMapping.u(i86.e(selectionRange));
                            if (start != end) {
                                canvas.h(textLayout.i(start, end), paint);
                            }
                        } else if (!i86.c(highlightRange)) {
                            long colorValue = layoutInput.b.b();
                            ef0 textColor = new ef0(colorValue);
                            // A colour value of 16 counts as unset and falls back to ef0.b; the
                            // paint then gets that colour with its ef0.d value scaled by 0.2.
                            if (colorValue == 16L) {
                                textColor = null;
                            }
                            long baseColor;
                            if (textColor != null) {
                                baseColor = textColor.a;
                            } else {
                                baseColor = ef0.b;
                            }
                            paint.s(ef0.c(ef0.d(baseColor) * 0.2F, baseColor));
                            int start = offsetMapping.u(i86.f(highlightRange));
                            int end = offsetMapping.u(i86.e(highlightRange));
                            if (start != end) {
                                canvas.h(textLayout.i(start, end), paint);
                            }
                        } else if (!i86.c(compositionRange)) {
                            paint.s(selectionColor);
                            int start = offsetMapping.u(i86.f(compositionRange));
                            int end = offsetMapping.u(i86.e(compositionRange));
                            if (start != end) {
                                canvas.h(textLayout.i(start, end), paint);
                            }
                        }
                        // Clipping applies when textLayout.d() is true and layoutInput.f is not 3;
                        // canvas.l() before the clip is matched by canvas.i() on both the normal
                        // and the throwing path.
                        boolean clip = textLayout.d() && layoutInput.f != 3;
                        if (clip) {
                            long layoutSize = textLayout.c;
                            ks4 bounds = hn2.d(0L,
                                    (long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL);
                            canvas.l();
                            f70.k(canvas, bounds);
                        }
                        xl5 style = layoutInput.b.a;
                        q56 decorationValue = style.m;
                        l76 brushStyle = style.a;
                        // Null decoration, shadow and draw style fall back to q56.b, wf5.d and
                        // no1.a before drawing.
                        q56 decoration = decorationValue == null ? q56.b : decorationValue;
                        wf5 shadowValue = style.n;
                        wf5 shadow = shadowValue == null ? wf5.d : shadowValue;
                        s91 drawStyleValue = style.p;
                        s91 drawStyle = drawStyleValue == null ? no1.a : drawStyleValue;
                        try {
                            t20 brush = brushStyle.c();
                            if (brush != null) {
                                // With a brush the paragraph draws with brushStyle.a() as alpha,
                                // or 1 when brushStyle is k76.a; without one the colour is
                                // brushStyle.b(), or ef0.b for k76.a.
                                float alpha = brushStyle != unspecifiedBrush ? brushStyle.a() : 1.0F;
                                tj3.j(paragraph, canvas, brush, alpha, shadow, decoration, drawStyle);
                            } else {
                                long color = brushStyle != unspecifiedBrush ? brushStyle.b() : ef0.b;
                                tj3.i(paragraph, canvas, color, shadow, decoration, drawStyle);
                            }
                        } catch (Throwable th) {
                            if (clip) {
                                canvas.i();
                            }
                            throw th;
                        }
                        if (clip) {
                            canvas.i();
                        }
                    }
                    return vh6.a;
                }
            case 5:
                {
                    z46 menuData = (z46) this.receiver;
                    Context context = (Context) this.argument;
                    ex menuState = (ex) this.extra;
                    ao0 menuScope = (ao0) o;
                    List components = menuData.a;
                    int size = components.size();
                    // Components are handled in list order: h56 becomes an entry with an icon only
                    // when its c is non-zero, n56 only when context is non-null, l56 adds gt6.q to
                    // menuScope.a, and any other type is skipped.
                    for (int i = 0; i < size; i++) {
                        y46 component = (y46) components.get(i);
                        if (component instanceof h56) {
                            h56 item = (h56) component;
                            MenuItemHolder label = new MenuItemHolder(9, item);
                            xh0 icon;
                            if (item.c == 0) {
                                icon = null;
                            } else {
                                MenuIconFactory iconFactory = new MenuIconFactory(0, item);
                                icon = new xh0(-1930700965, iconFactory, true);
                            }
                            ao0.b(menuScope, label, icon, new ActionPayload(12, item, menuState), 6);
                        } else if (component instanceof n56) {
                            n56 classificationItem = (n56) component;
                            if (context != null) {
                                int actionIndex = classificationItem.c;
                                TextClassification textClassification = classificationItem.b;
                                Drawable drawable = classificationItem.d;
                                // A negative index uses the TextClassification itself with
                                // ActionDispatch kind 17; otherwise the RemoteAction at that index
                                // of getActions() is used, and an index past the end throws from
                                // List.get.
                                if (actionIndex < 0) {
                                    ActionEntry actionEntry = new ActionEntry(4, textClassification);
                                    xh0 icon;
                                    if (drawable != null) {
                                        IconFactory iconFactory = new IconFactory(drawable, 0);
                                        icon = new xh0(-1123224187, iconFactory, true);
                                    } else {
                                        icon = null;
                                    }
                                    ao0.b(menuScope, actionEntry, icon, new ActionDispatch(17, context, textClassification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    ActionEntry actionEntry = new ActionEntry(5, remoteAction);
                                    xh0 icon;
                                    if (drawable != null) {
                                        IconFactory iconFactory = new IconFactory(drawable, 1);
                                        icon = new xh0(1106162332, iconFactory, true);
                                    } else {
                                        icon = null;
                                    }
                                    ao0.b(menuScope, actionEntry, icon, new ItemRunner(26, remoteAction), 6);
                                }
                            }
                        } else if (component instanceof l56) {
                            menuScope.a.add(gt6.q);
                        }
                    }
                    return vh6.a;
                }
            case 6:
                {
                    zj5 entries = (zj5) this.receiver;
                    jn3 entry = (jn3) this.argument;
                    k41 registry = (k41) this.extra;
                    // entry is added to entries before the DeferredValue holding registry, entry
                    // and entries is returned.
                    entries.add(entry);
                    return new DeferredValue(registry, entry, entries);
                }
            case 7:
                {
                    vh6 unit = vh6.a;
                    hg2 measureScope = (t93) this.receiver;
                    f91 node = (f91) this.argument;
                    s54 placeable = (s54) this.extra;
                    r54 placementScope = (r54) o;
                    // During lookahead the offset comes from anchoredState.d().d on Q1.h's value;
                    // otherwise anchoredState.f() gives it.
                    boolean lookingAhead = measureScope.t();
                    y8 anchoredState = node.Q1;
                    float offset;
                    if (lookingAhead) {
                        offset = anchoredState.d().d(node.Q1.h.getValue());
                    } else {
                        offset = anchoredState.f();
                    }
                    ox3 orientation = node.S1;
                    // Only the axis named by S1 gets the offset; example: Horizontal with offset
                    // 12.5 passes 12.5 for x and 0 for y through h83.t0, and any other orientation
                    // places at 0, 0.
                    float offsetX = orientation == ox3.Horizontal ? offset : 0.0F;
                    float offsetY = orientation == ox3.Vertical ? offset : 0.0F;
                    // placementScope.c is true only around this single placement call and is reset
                    // right after it.
                    placementScope.c = true;
                    r54.i(placementScope, placeable, h83.t0(offsetX), h83.t0(offsetY));
                    placementScope.c = false;
                    return unit;
                }
            case 10:
                {
                    nr2 drawScope = (nr2) this.receiver;
                    h70 drawContext = drawScope.c;
                    q91 node = (q91) this.argument;
                    zs2 block = (zs2) this.extra;
                    r91 source = (r91) o;
                    // drawScope.d is swapped to node for the block and set back to previousNode by
                    // the outer handlers whether or not the block throws.
                    q91 previousNode = drawScope.d;
                    drawScope.d = node;
                    try {
                        b31 density = source.G().v();
                        tq2 layoutDirection = source.G().y();
                        f70 canvas = source.G().s();
                        long size = source.G().z();
                        n22 layer = (n22) source.G().q;
                        // The target's density, direction, canvas, size and q are saved, replaced
                        // with the source's, and the same five restored on both paths; canvas.i()
                        // runs on the new canvas before that restore.
                        b31 previousDensity = drawContext.d.v();
                        tq2 previousLayoutDirection = drawContext.d.y();
                        f70 previousCanvas = drawContext.d.s();
                        long previousSize = drawContext.d.z();
                        jt6 target = drawContext.d;
                        n22 previousLayer = (n22) target.q;
                        target.N(density);
                        target.O(layoutDirection);
                        target.M(canvas);
                        target.P(size);
                        target.q = layer;
                        canvas.l();
                        try {
                            block.a(drawScope);
                        } catch (Throwable th) {
                            canvas.i();
                            jt6 restore = drawContext.d;
                            restore.N(previousDensity);
                            restore.O(previousLayoutDirection);
                            restore.M(previousCanvas);
                            restore.P(previousSize);
                            restore.q = previousLayer;
                            throw th;
                        }
                        canvas.i();
                        jt6 restore = drawContext.d;
                        restore.N(previousDensity);
                        restore.O(previousLayoutDirection);
                        restore.M(previousCanvas);
                        restore.P(previousSize);
                        restore.q = previousLayer;
                    } catch (Throwable outer) {
                        drawScope.d = previousNode;
                        throw outer;
                    }
                    drawScope.d = previousNode;
                    return vh6.a;
                }
            case 11:
                {
                    dw2 lifecycleOwner = (dw2) this.receiver;
                    kw2 event = (kw2) this.argument;
                    dx1 onEvent = (dx1) this.extra;
                    rs4 holder = new rs4();
                    yv2 observer = new yv2(event, holder, onEvent);
                    // The observer is registered on lifecycleOwner.h() at once; the returned
                    // DeferredValue kind 2 keeps owner, observer and holder together.
                    lifecycleOwner.h().e(observer);
                    return new DeferredValue(lifecycleOwner, observer, holder, 2);
                }
            case 14:
                {
                    b66 labelSize = (b66) this.receiver;
                    d04 padding = (d04) this.argument;
                    x7 alignment = (x7) this.extra;
                    nr2 drawScope = (nr2) o;
                    // The packed size keeps the width in its high 32 bits and the height in its
                    // low 32 bits, both as float bits.
                    long size = ((fi5) labelSize.get()).a;
                    float labelWidth = Float.intBitsToFloat((int) (size >> 32));
                    // A width of 0 or less skips the extra region and draws the content straight
                    // through.
                    if (labelWidth > 0.0F) {
                        float gap = drawScope.A(4.0F);
                        h70 drawContext = drawScope.c;
                        float startPadding = drawScope.A(padding.a(drawScope.getLayoutDirection()));
                        float endPadding = drawScope.A(padding.b(drawScope.getLayoutDirection()));
                        // The alignment places the label within the width left after both
                        // paddings, then adding the start padding moves it back into full-width
                        // coordinates.
                        float labelStart = alignment.a(h83.t0(labelWidth),
                                h83.t0(Float.intBitsToFloat((int) (drawContext.d() >> 32)) - startPadding - endPadding),
                                drawScope.getLayoutDirection()) + startPadding;
                        float halfWidth = labelWidth / 2.0F;
                        float center = labelStart + halfWidth;
                        // Example: labelWidth 40, labelStart 16 and gap 4 give center 36, left 12
                        // and right 60; a left below 0 or a right beyond the container width is
                        // clamped to that edge.
                        float left = center - halfWidth - gap;
                        float clippedLeft = left < 0.0F ? 0.0F : left;
                        float right = center + halfWidth + gap;
                        float containerWidth = Float.intBitsToFloat((int) (drawContext.d() >> 32));
                        float clippedRight = right > containerWidth ? containerWidth : right;
                        float labelHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
                        // The region spans the label's height centred on y 0, from minus half the
                        // height to plus half.
                        float top = -labelHeight / 2.0F;
                        float bottom = labelHeight / 2.0F;
                        jt6 target = drawContext.d;
                        long previousSize = target.z();
                        target.s().l();
                        // ix3.x in the finally block runs whether or not oo6.x or drawScope.a()
                        // throws.
                        try {
                            ((oo6) target.d).x(clippedLeft, top, clippedRight, bottom, 0);
                            drawScope.a();
                        } finally {
                            ix3.x(target, previousSize);
                        }
                    } else {
                        drawScope.a();
                    }
                    return vh6.a;
                }
            case 15:
                {
                    String[] args = new String[2];
                    // args carries providerId and channelKey as the query's two placeholders, in
                    // that order.
                    String providerId = args[0] = (String) this.receiver;
                    String channelKey = args[1] = (String) this.argument;
                    Instant now = (Instant) this.extra;
                    SqlExecutor db = (SqlExecutor) o;
                    // The value from we0.b1 is cast to a row map; a null result returns null
                    // without touching the table.
                    Map row = (Map) we0.b1(db.query("SELECT * FROM channel_playback_profile WHERE provider_id = ? AND channel_key = ?",
                            og2.b0(args)));
                    if (row != null) {
                        ChannelPlaybackProfile profile = ChannelPlaybackProfileFactory.fromRow(row);
                        // A profile exactly maxAge old still counts as fresh because compareTo is
                        // 0; anything older is deleted for the same provider and channel, and null
                        // is returned.
                        if (Duration.between(profile.savedAt, now).compareTo(ProfileCache.maxAge) <= 0) {
                            return profile;
                        }
                        db.execute("DELETE FROM channel_playback_profile WHERE provider_id = ? AND channel_key = ?",
                                og2.b0(new String[]{providerId, channelKey}));
                    }
                    return null;
                }
            case 16:
                {
                    BandwidthMonitor bandwidthMonitor = (BandwidthMonitor) this.receiver;
                    RingBuffer ringBuffer = (RingBuffer) this.argument;
                    PipeWriter pipeWriter = (PipeWriter) this.extra;
                    PipeEvent pipeEvent = (PipeEvent) o;
                    // Events for a buffer other than currentBuffer only remove that buffer and
                    // writer through removePending.
                    if (bandwidthMonitor.currentBuffer == ringBuffer) {
                        // Accepted and Finished start the close; Pending and Idle return vh6.a
                        // with no change; any other event calls ka1.b() and returns null.
                        if (!pipeEvent.equals(EventAccepted.INSTANCE) && !(pipeEvent instanceof EventFinished)) {
                            if (!pipeEvent.equals(EventPending.INSTANCE) && !pipeEvent.equals(EventIdle.INSTANCE)) {
                                ka1.b();
                                return null;
                            }
                        } else {
                            ArrayList pending = new ArrayList<>();
                            HttpRelayConnection connection;
                            synchronized (bandwidthMonitor.lock) {
                                StreamState2 state = bandwidthMonitor.state;
                                StreamState2 closing = StreamState2.CLOSING;
                                // If the state is already closing, closed, failed or idle, the
                                // body returns at once, and leaving the synchronized block
                                // releases the lock.
                                if (state == closing || state == StreamState2.CLOSED || state == StreamState2.FAILED
                                        || state == StreamState2.IDLE) {
                                    return vh6.a;
                                }
                                bandwidthMonitor.closeReason = ReaderClosed.LOCAL;
                                Future future = bandwidthMonitor.pendingTask;
                                if (future != null) {
                                    // cancel(false) cancels a pending future without interrupting
                                    // it if it is already running.
                                    future.cancel(false);
                                }
                                bandwidthMonitor.cancelPending();
                                bandwidthMonitor.collectPending(pending);
                                bandwidthMonitor.state = closing;
                                connection = bandwidthMonitor.connection;
                                // With a connection present and not released, the close finishes
                                // through a VariantUpdate scheduled after 2.0 and the connection
                                // is closed below; otherwise completeClose runs now and nothing is
                                // closed.
                                if (connection != null && !bandwidthMonitor.released) {
                                    bandwidthMonitor.scheduleAfter(2.0, new VariantUpdate(bandwidthMonitor, 1));
                                } else {
                                    bandwidthMonitor.completeClose(pending);
                                    connection = null;
                                }
                            }
                            // dispatchAll and connection.close run after the lock is released, on
                            // the pending list filled inside it.
                            bandwidthMonitor.dispatchAll(pending);
                            if (connection != null) {
                                connection.close();
                            }
                        }
                    } else {
                        bandwidthMonitor.removePending(ringBuffer, pipeWriter);
                    }
                    return vh6.a;
                }
            case 17:
                {
                    i55 registry = (i55) this.receiver;
                    Object key = this.argument;
                    n55 entry = (n55) this.extra;
                    cl3 entries = registry.d;
                    DeferredValue deferredValue;
                    // A key not yet in entries is removed from registry.c, stored with entry and
                    // answered with DeferredValue kind 3; a key already present goes to ak6.h with
                    // the message parts and yields null.
                    if (!entries.b(key)) {
                        registry.c.remove(key);
                        entries.m(key, entry);
                        deferredValue = new DeferredValue(registry, key, entry, 3);
                    } else {
                        ak6.h("Key ", key, " was used multiple times ");
                        deferredValue = null;
                    }
                    return deferredValue;
                }
            case 18:
                {
                    hn5 itemsState = (il3) this.receiver;
                    PlaybackManager playbackManager = (PlaybackManager) this.argument;
                    DateTimeFormatter formatter = (DateTimeFormatter) this.extra;
                    mu2 lazyListScope = (mu2) o;
                    // Each part is added only when its list is non-empty; itemsState's value is
                    // read again for each check and each list.
                    if (!((ItemList) itemsState.getValue()).entries.isEmpty()) {
                        mu2.B0(lazyListScope, null, ListHeaders.entriesHeader, 3);
                        List entries = ((ItemList) itemsState.getValue()).entries;
                        ContentTypes defaultContentType = ContentTypes.NONE;
                        int size = entries.size();
                        ItemBuilder keys = new ItemBuilder(13, entries);
                        ItemBuilder contentTypes = new ItemBuilder(entries, 14, false);
                        PayloadItem content = new PayloadItem(entries, playbackManager, 1);
                        lazyListScope.C0(size, keys, contentTypes, new xh0(802480018, content, true));
                    }
                    if (!((ItemList) itemsState.getValue()).scheduled.isEmpty()) {
                        mu2.B0(lazyListScope, null, ListHeaders.scheduledHeader, 3);
                        List scheduled = ((ItemList) itemsState.getValue()).scheduled;
                        int size = scheduled.size();
                        ItemBuilder contentTypes = new ItemBuilder(scheduled, 15, false);
                        RowContent content = new RowContent(1, scheduled, formatter);
                        // The scheduled part passes null for keys, unlike the entries part, which
                        // keys with ItemBuilder kind 13.
                        lazyListScope.C0(size, null, contentTypes, new xh0(802480018, content, true));
                    }
                    return vh6.a;
                }
            case 19:
                {
                    fy selectionManager = (fy) this.receiver;
                    j24 adjustment = (j24) this.argument;
                    ns4 consumed = (ns4) this.extra;
                    zd4 change = (zd4) o;
                    long position = change.c;
                    a76 state = (a76) selectionManager.x;
                    boolean handled = false;
                    // Handling needs state.i(), a non-empty text, a layout state and a non-null
                    // d() on it; then selectionManager.u gets the change position c, false and the
                    // adjustment.
                    if (state.i() && state.l().a.d.length() != 0) {
                        lv2 layoutState = state.d;
                        if (layoutState != null && layoutState.d() != null) {
                            selectionManager.u(state.l(), position, false, adjustment);
                            handled = true;
                        }
                    }
                    // Only a handled change calls change.a() and sets consumed.c.
                    if (handled) {
                        change.a();
                        consumed.c = true;
                    }
                    return vh6.a;
                }
            case 21:
                {
                    List<Section> sections = (List) this.receiver;
                    ItemHolder itemHolder = (ItemHolder) this.argument;
                    dx1 onClick = (dx1) this.extra;
                    mu2 lazyListScope = (mu2) o;
                    for (Section section : sections) {
                        String title = section.title;
                        List items = section.items;
                        boolean grouped = section.grouped;
                        // A section with no items adds nothing, not even its header, whose key is
                        // "header-" plus the title.
                        if (items.isEmpty()) {
                            continue;
                        }
                        String headerKey = FormatUtils.concat("header-", title);
                        HeaderFactory headerFactory = new HeaderFactory(title, 1);
                        mu2.B0(lazyListScope, headerKey, new xh0(-1678287631, headerFactory, true), 2);
                        List groups;
                        if (grouped) {
                            // group by key in first-seen order; items without a key form a final group
                            ArrayList keyOrder = new ArrayList<>();
                            LinkedHashMap byKey = new LinkedHashMap<>();
                            ArrayList ungrouped = new ArrayList<>();
                            for (SectionItem item : (List<SectionItem>) items) {
                                String groupKey = item.groupKey;
                                if (groupKey == null) {
                                    ungrouped.add(item);
                                    continue;
                                }
                                if (!byKey.containsKey(groupKey)) {
                                    keyOrder.add(groupKey);
                                }
                                Object group = byKey.get(groupKey);
                                if (group == null) {
                                    ArrayList newGroup = new ArrayList<>();
                                    byKey.put(groupKey, newGroup);
                                    group = newGroup;
                                }
                                ((Collection) group).add(item);
                            }
                            // Example: items keyed A, B, null, A give groups [A, A], [B] and a
                            // last group holding the null-keyed item; with no null-keyed item no
                            // last group is added.
                            ArrayList orderedGroups = new ArrayList<>();
                            int size = keyOrder.size();
                            int i = 0;
                            while (i < size) {
                                Object groupKey = keyOrder.get(i);
                                i++;
                                List group = (List) byKey.get((String) groupKey);
                                if (group != null) {
                                    orderedGroups.add(group);
                                }
                            }
                            ArrayList allGroups = new ArrayList<>(orderedGroups);
                            groups = allGroups;
                            if (!ungrouped.isEmpty()) {
                                allGroups.add(ungrouped);
                            }
                        } else {
                            groups = og2.a0(items);
                        }
                        Iterator iterator = groups.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                og2.A0();
                                throw null;
                            }
                            List group = (List) next;
                            // Dividers go before every group but the first, keyed by title and
                            // group index; example: title Sport and the second group give
                            // "divider-Sport-1".
                            if (index > 0) {
                                mu2.B0(lazyListScope, "divider-" + title + "-" + index, ListDividers.divider, 2);
                            }
                            // Each group gets its own C0 call, with keys from ProviderQuery(title,
                            // 25) over that group, ItemBuilder kind 18 types and PayloadItem2
                            // content.
                            ProviderQuery keyFactory = new ProviderQuery(title, 25);
                            int size = group.size();
                            ArgumentedFunction keys = new ArgumentedFunction(13, keyFactory, group);
                            ItemBuilder contentTypes = new ItemBuilder(group, 18, false);
                            PayloadItem2 content = new PayloadItem2(group, itemHolder, onClick, 1);
                            lazyListScope.C0(size, keys, contentTypes, new xh0(802480018, content, true));
                            index = nextIndex;
                        }
                    }
                    return vh6.a;
                }
            case 23:
                {
                    ChannelDetails details = (ChannelDetails) this.receiver;
                    String timeRange = (String) this.argument;
                    String nextLabel = (String) this.extra;
                    mu2 lazyListScope = (mu2) o;
                    k04 current;
                    String title;
                    // The current row needs a title; its time text becomes start, an en dash and
                    // end only when both times exist, otherwise the argument's timeRange stays.
                    if (details != null && (title = details.title) != null) {
                        String startTime = details.startTime;
                        if (startTime != null) {
                            String endTime = details.endTime;
                            if (endTime != null) {
                                timeRange = Helpers.concatThree(startTime, "\u2013", endTime);
                            }
                        }
                        current = new k04(title, timeRange);
                    } else {
                        current = null;
                    }
                    k04 next;
                    String nextTitle;
                    // The next row needs nextTitle and always uses the extra label as its text.
                    if (details != null && (nextTitle = details.nextTitle) != null) {
                        next = new k04(nextTitle, nextLabel);
                    } else {
                        next = null;
                    }
                    // Both rows, either possibly null, go to jo.j1, and the size of its result is
                    // the count C0 gets.
                    ArrayList rows = jo.j1(new k04[]{current, next});
                    int size = rows.size();
                    ItemListFunction contentTypes = new ItemListFunction(5, rows);
                    Drawer2 content = new Drawer2(1, rows);
                    lazyListScope.C0(size, null, contentTypes, new xh0(802480018, content, true));
                    return vh6.a;
                }
            case 27:
                return buildTextContextMenu(o);
            default:
                {
                    // Also reached by kinds 1, 8, 9, 12, 13, 20, 22, 24 to 26 and negative kinds:
                    // one C0 call with keys from ConsumerAdapter2 over keyState, ItemBuilder kind
                    // 29 types and RowContent kind 6 reading selectedState.
                    List items = (List) this.receiver;
                    r24 keyState = (r24) this.argument;
                    r24 selectedState = (r24) this.extra;
                    mu2 lazyListScope = (mu2) o;
                    ConsumerAdapter2 keyFactory = new ConsumerAdapter2(keyState, 3);
                    int size = items.size();
                    ArgumentedFunction keys = new ArgumentedFunction(21, keyFactory, items);
                    ItemBuilder contentTypes = new ItemBuilder(items, 29, false);
                    RowContent content = new RowContent(6, items, selectedState);
                    lazyListScope.C0(size, keys, contentTypes, new xh0(802480018, content, true));
                    return vh6.a;
                }
        }
    }
}
