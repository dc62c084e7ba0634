/*
 * Runs one of several bodies for a single-argument call to a(o), chosen by the kind fixed at
 * construction. Each body casts receiver, argument and extra to the types it needs. The bodies
 * clamp an animation value, query programmes in a time window, visit focus-search candidates,
 * launch work, collect invalidated scopes, build or play items and store a flag. Kind 26 forwards
 * to handleKeyCommand, which switches on the ordinal of the EditCommand in receiver, edits the
 * EditingBuffer passed as o, and sends command lists or undo and redo snapshots through the i66 in
 * argument. All four fields are final, so an instance runs the same body on every call.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.runtime.State;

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
 * Each instance runs one of several bodies chosen by kind. The meaning of receiver, argument and
 * extra depends on that kind. This class runs kinds 1, 8, 9, 12, 13, 20, 22 and 24-26; the others are held out (TaskLambdaCases).
 */
public final class TaskLambda implements dx1 {
    /**
     * Set at construction and read only by the switch in a(); a value with no case there ends in
     * IllegalStateException.
     */
    public final int kind;
    /**
     * Typed as Object so one class can carry any body's inputs; each case casts them, so a value
     * of the wrong type for the kind fails with ClassCastException when a() runs, not at
     * construction.
     */
    public final Object receiver;
    public final Object extra;
    public final Object argument;

    /**
     * Parameters come in the order receiver, argument, extra, kind, which differs from the field
     * order; callers must pass values of the types the chosen kind casts to.
     */
    public TaskLambda(Object receiver, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Kind 3 (the bring-into-view scroll's per-frame step; its body is held out in TaskLambdaCases). The
     * animation state is not stored; the job and the scroll scope go into argument and extra.
     */
    public TaskLambda(ScrollState scrollNode, ScrollAnimationState unusedTarget, PendingFetch job, ScrollAnimator scrollScope) {
        this.kind = 3;
        this.receiver = scrollNode;
        this.argument = job;
        this.extra = scrollScope;
    }

    /**
     * Applies one editor command to the buffer o, chosen by the ordinal of the EditCommand in
     * receiver; argument supplies the i66 used for key-driven actions, command lists and undo
     * history, and extra is the Flag written by ordinals 44 and 45.
     */
    private Object handleKeyCommand(Object o) {
        EditCommand command = (EditCommand) this.receiver;
        i66 keyInput = (i66) this.argument;
        Flag consumed = (Flag) this.extra;
        EditingBuffer selection = (EditingBuffer) o;
        // The ordinal, not the constant name, picks the branch, so reordering the EditCommand
        // constants changes which branch each command runs.
        int ordinal = command.ordinal();
        // Every handled branch returns this value, whether or not it changed anything; only the
        // default branch returns null.
        Object unit = vh6.a;
        j76 restored = null;
        switch (ordinal) {
            case 0:
                // Clears e.a first; for non-empty text it either calls i() when i86.c reports on
                // f, or collapses to one end, i86.f of the range when f() is true and i86.e
                // otherwise. Empty text leaves the buffer unchanged.
                selection.e.a = null;
                if (selection.g.d.length() > 0) {
                    if (i86.c(selection.f)) {
                        selection.i();
                        return unit;
                    }
                    boolean forward = selection.f();
                    long range = selection.f;
                    if (forward) {
                        int start = i86.f(range);
                        selection.q(start, start);
                        return unit;
                    }
                    int end = i86.e(range);
                    selection.q(end, end);
                }
                break;
            case 1:
                // Mirror of case 0: m() takes the place of i(), and the ends are swapped, i86.e
                // when f() is true and i86.f otherwise.
                selection.e.a = null;
                if (selection.g.d.length() > 0) {
                    if (i86.c(selection.f)) {
                        selection.m();
                        return unit;
                    }
                    boolean forward = selection.f();
                    long range = selection.f;
                    if (forward) {
                        int end = i86.e(range);
                        selection.q(end, end);
                        return unit;
                    }
                    int start = i86.f(range);
                    selection.q(start, start);
                    return unit;
                }
                break;
            case 2:
                {
                    // For non-empty text, moves to the offset from d() when f() is true, or from
                    // e() otherwise; a null offset leaves the buffer unmoved. text and sameText
                    // hold the same string, so the inner length checks repeat the outer one.
                    h86 state = selection.e;
                    state.a = null;
                    AnnotatedText annotated = selection.g;
                    String text = annotated.d;
                    String sameText = annotated.d;
                    if (text.length() > 0) {
                        if (selection.f()) {
                            state.a = null;
                            if (sameText.length() > 0) {
                                Number offset = selection.d();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    selection.q(value, value);
                                    return unit;
                                }
                            }
                            break;
                        }
                        state.a = null;
                        if (sameText.length() > 0) {
                            Number offset = selection.e();
                            if (offset != null) {
                                int value = offset.intValue();
                                selection.q(value, value);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            case 3:
                {
                    // Same as case 2 with d() and e() swapped between the two directions.
                    h86 state = selection.e;
                    state.a = null;
                    AnnotatedText annotated = selection.g;
                    String text = annotated.d;
                    String sameText = annotated.d;
                    if (text.length() > 0) {
                        if (selection.f()) {
                            state.a = null;
                            if (sameText.length() > 0) {
                                Number offset = selection.e();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    selection.q(value, value);
                                    return unit;
                                }
                            }
                            break;
                        }
                        state.a = null;
                        if (sameText.length() > 0) {
                            Number offset = selection.d();
                            if (offset != null) {
                                int value = offset.intValue();
                                selection.q(value, value);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            // Ordinals 4 to 7 call one buffer method each, with no emptiness check; ordinals 37 to
            // 40 repeat them and add p().
            case 4:
                selection.j();
                return unit;
            case 5:
                selection.l();
                return unit;
            case 6:
                selection.o();
                return unit;
            case 7:
                selection.n();
                return unit;
            case 8:
                // Picks o() or n() by f() for non-empty text; case 9 swaps the pair.
                selection.e.a = null;
                if (selection.g.d.length() > 0) {
                    if (selection.f()) {
                        selection.o();
                        return unit;
                    }
                    selection.n();
                    return unit;
                }
                break;
            case 9:
                selection.e.a = null;
                if (selection.g.d.length() > 0) {
                    if (selection.f()) {
                        selection.n();
                        return unit;
                    }
                    selection.o();
                    return unit;
                }
                break;
            case 10:
                // Ordinals 10 and 11 step through layout c with g(layout, -1) and g(layout, 1);
                // with empty text or no layout nothing moves, yet the branch still returns unit.
                if (selection.g.d.length() > 0) {
                    b86 layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, -1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            case 11:
                if (selection.g.d.length() > 0) {
                    b86 layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, 1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            case 12:
            // Ordinals 12 and 48 change nothing and return unit.
            case 48:
                break;
            case 13:
                // Same as ordinals 10 and 11 but with layout i and h().
                if (selection.g.d.length() > 0) {
                    c86 layout = selection.i;
                    if (layout != null) {
                        int offset = selection.h(layout, -1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            case 14:
                if (selection.g.d.length() > 0) {
                    c86 layout = selection.i;
                    if (layout != null) {
                        int offset = selection.h(layout, 1);
                        selection.q(offset, offset);
                        return unit;
                    }
                }
                break;
            case 15:
                selection.e.a = null;
                if (selection.g.d.length() > 0) {
                    // Collapses to offset 0, only when the text is non-empty.
                    selection.q(0, 0);
                    return unit;
                }
                break;
            case 16:
                {
                    selection.e.a = null;
                    AnnotatedText annotated = selection.g;
                    if (annotated.d.length() > 0) {
                        // For text "abc" this gives q(3, 3), the position after the last
                        // character.
                        int length = annotated.d.length();
                        selection.q(length, length);
                        return unit;
                    }
                    break;
                }
            case 17:
                // Ordinals 17 to 19 act on keyInput.b rather than on the buffer.
                keyInput.b.a(false);
                return unit;
            case 18:
                keyInput.b.o();
                return unit;
            case 19:
                keyInput.b.c();
                return unit;
            case 20:
                {
                    // Ordinals 20 to 25 pass DispatchingFunction(ordinal - 9), that is 11 to 16,
                    // to selection.a; a non-null list goes to keyInput.a, and a null list sends
                    // nothing.
                    List commands = selection.a(new DispatchingFunction(11));
                    if (commands != null) {
                        keyInput.a(commands);
                        return unit;
                    }
                    break;
                }
            case 21:
                {
                    List commands = selection.a(new DispatchingFunction(12));
                    if (commands != null) {
                        keyInput.a(commands);
                        return unit;
                    }
                    break;
                }
            case 22:
                {
                    List commands = selection.a(new DispatchingFunction(13));
                    if (commands != null) {
                        keyInput.a(commands);
                        return unit;
                    }
                    break;
                }
            case 23:
                {
                    List commands = selection.a(new DispatchingFunction(14));
                    if (commands != null) {
                        keyInput.a(commands);
                        return unit;
                    }
                    break;
                }
            case 24:
                {
                    List commands = selection.a(new DispatchingFunction(15));
                    if (commands != null) {
                        keyInput.a(commands);
                        return unit;
                    }
                    break;
                }
            case 25:
                {
                    List commands = selection.a(new DispatchingFunction(16));
                    if (commands != null) {
                        keyInput.a(commands);
                        return unit;
                    }
                    break;
                }
            case 26:
                {
                    selection.e.a = null;
                    AnnotatedText annotated = selection.g;
                    if (annotated.d.length() > 0) {
                        // Spans the whole text: for "abc" this is q(0, 3).
                        selection.q(0, annotated.d.length());
                        return unit;
                    }
                    break;
                }
            case 27:
                // Ordinals 27 to 42 repeat the movement of an earlier ordinal and then call p().
                // Unlike those ordinals, p() runs even when the text is empty or the layout or
                // offset is missing. Here 27 and 28 call i() and m() directly, without the i86.c
                // test used by ordinals 0 and 1.
                selection.i();
                selection.p();
                return unit;
            case 28:
                selection.m();
                selection.p();
                return unit;
            case 29:
                if (selection.g.d.length() > 0) {
                    b86 layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, -1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 30:
                if (selection.g.d.length() > 0) {
                    b86 layout = selection.c;
                    if (layout != null) {
                        int offset = selection.g(layout, 1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 31:
                if (selection.g.d.length() > 0) {
                    c86 layout = selection.i;
                    if (layout != null) {
                        int offset = selection.h(layout, -1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 32:
                if (selection.g.d.length() > 0) {
                    c86 layout = selection.i;
                    if (layout != null) {
                        int offset = selection.h(layout, 1);
                        selection.q(offset, offset);
                    }
                }
                selection.p();
                return unit;
            case 33:
                selection.e.a = null;
                if (selection.g.d.length() > 0) {
                    selection.q(0, 0);
                }
                selection.p();
                return unit;
            case 34:
                {
                    selection.e.a = null;
                    AnnotatedText annotated = selection.g;
                    if (annotated.d.length() > 0) {
                        int length = annotated.d.length();
                        selection.q(length, length);
                    }
                    selection.p();
                    return unit;
                }
            case 35:
                {
                    // Ordinal 35 moves like ordinal 3 and ordinal 36 like ordinal 2, each followed
                    // by p().
                    h86 state = selection.e;
                    state.a = null;
                    AnnotatedText annotated = selection.g;
                    String text = annotated.d;
                    String sameText = annotated.d;
                    if (text.length() > 0) {
                        if (selection.f()) {
                            state.a = null;
                            if (sameText.length() > 0) {
                                Number offset = selection.e();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    selection.q(value, value);
                                }
                            }
                        } else {
                            state.a = null;
                            if (sameText.length() > 0) {
                                Number offset = selection.d();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    selection.q(value, value);
                                }
                            }
                        }
                    }
                    selection.p();
                    return unit;
                }
            case 36:
                {
                    h86 state = selection.e;
                    state.a = null;
                    AnnotatedText annotated = selection.g;
                    String text = annotated.d;
                    String sameText = annotated.d;
                    if (text.length() > 0) {
                        if (selection.f()) {
                            state.a = null;
                            if (sameText.length() > 0) {
                                Number offset = selection.d();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    selection.q(value, value);
                                }
                            }
                        } else {
                            state.a = null;
                            if (sameText.length() > 0) {
                                Number offset = selection.e();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    selection.q(value, value);
                                }
                            }
                        }
                    }
                    selection.p();
                    return unit;
                }
            case 37:
                selection.j();
                selection.p();
                return unit;
            case 38:
                selection.l();
                selection.p();
                return unit;
            case 39:
                selection.o();
                selection.p();
                return unit;
            case 40:
                selection.n();
                selection.p();
                return unit;
            case 41:
                // Ordinals 41 and 42 follow ordinals 8 and 9, then call p().
                selection.e.a = null;
                if (selection.g.d.length() > 0) {
                    if (selection.f()) {
                        selection.o();
                    } else {
                        selection.n();
                    }
                }
                selection.p();
                return unit;
            case 42:
                selection.e.a = null;
                if (selection.g.d.length() > 0) {
                    if (selection.f()) {
                        selection.n();
                    } else {
                        selection.o();
                    }
                }
                selection.p();
                return unit;
            case 43:
                selection.e.a = null;
                if (selection.g.d.length() > 0) {
                    // Uses the low 32 bits of f as the collapse point; for f = 0x0000000500000009
                    // the end is 9, giving q(9, 9). Empty text moves nothing.
                    long range = selection.f;
                    int rangeConstant = i86.c;
                    int end = (int) (range & 0xffffffffL);
                    selection.q(end, end);
                    return unit;
                }
                break;
            case 44:
                {
                    // When keyInput.e is false, a newline is committed with new cursor position 1,
                    // which places the cursor after the inserted text. Otherwise the result of
                    // textState.d.r.b for the stored IME action is written to consumed.value.
                    if (!keyInput.e) {
                        keyInput.a(og2.a0(new CommitTextCommand("\n", 1)));
                        return unit;
                    }
                    kp0 textState = keyInput.a.x;
                    int imeAction = keyInput.k;
                    consumed.value = textState.d.r.b(imeAction);
                    return unit;
                }
            case 45:
                // A tab is committed the same way when keyInput.e is false; otherwise
                // consumed.value is set to false.
                if (!keyInput.e) {
                    keyInput.a(og2.a0(new CommitTextCommand("\t", 1)));
                    return unit;
                }
                consumed.value = false;
                return unit;
            case 46:
                {
                    // Before reading the undo chain, passes a j76 built from h, g and f to
                    // keyInput.h.a.
                    keyInput.h.a(j76.a(selection.h, selection.g, selection.f, 4));
                    oh6 history = keyInput.h;
                    ChainNode undoTop = history.a;
                    // Pops only when the top has a next node, so a single remaining entry is never
                    // removed. The popped entry joins the redo chain b and its text length is
                    // subtracted from c; for example, c = 10 and a popped text of length 4 leave c
                    // = 6. The value of the new top is what gets restored.
                    if (undoTop != null) {
                        ChainNode previous = (ChainNode) undoTop.next;
                        if (previous != null) {
                            history.a = previous;
                            history.c -= ((j76) undoTop.value).a.d.length();
                            j76 undone = (j76) undoTop.value;
                            ChainNode redoTop = history.b;
                            history.b = new ChainNode(24, redoTop, undone);
                            restored = (j76) previous.value;
                        }
                    }
                    // When nothing was restored the branch breaks, still returning unit without
                    // calling keyInput.j.
                    if (restored != null) {
                        keyInput.j.a(restored);
                        return unit;
                    }
                    break;
                }
            case 47:
                {
                    oh6 history = keyInput.h;
                    ChainNode redoTop = history.b;
                    // Redo reverses the undo step: the head of b moves onto a, its text length is
                    // added back to c, and its value is restored. An empty redo chain restores
                    // nothing.
                    if (redoTop != null) {
                        history.b = (ChainNode) redoTop.next;
                        j76 redone = (j76) redoTop.value;
                        ChainNode undoTop = history.a;
                        history.a = new ChainNode(24, undoTop, redone);
                        int size = history.c;
                        history.c = redone.a.d.length() + size;
                        restored = (j76) redoTop.value;
                    }
                    if (restored != null) {
                        keyInput.j.a(restored);
                        return unit;
                    }
                    break;
                }
            default:
                // Unknown ordinals call ka1.b() and return null instead of unit.
                ka1.b();
                return null;
        }
        return unit;
    }

    /**
     * Runs the body for this instance's kind with o as its single input. Most bodies return vh6.a,
     * but kind 8 returns a list, kind 9 a Boolean or null, kind 20 a new xg5, and kind 26 whatever
     * handleKeyCommand returns.
     */
    @Override
    public final Object a(Object o) {
        switch (this.kind) {
            case 1:
                {
                    pf animatable = (pf) this.receiver;
                    ug target = (ug) this.argument;
                    ns4 clamped = (ns4) this.extra;
                    sg animationScope = (sg) o;
                    // ch2.P gets the scope and animatable.c before the current value is read. If
                    // animatable.b maps that value to something og2.k treats as different, the
                    // result goes to both animatable.c.d and target.d, animationScope.i is set
                    // false, d.b() is called and clamped.c is set true. An unchanged value leaves
                    // all of these untouched.
                    ch2.P(animationScope, animatable.c);
                    u24 current = animationScope.e;
                    Object clampedValue = animatable.b(current.getValue());
                    if (!og2.k(clampedValue, current.getValue())) {
                        animatable.c.d.setValue(clampedValue);
                        target.d.setValue(clampedValue);
                        animationScope.i.setValue(Boolean.FALSE);
                        animationScope.d.b();
                        clamped.c = true;
                    }
                    return vh6.a;
                }
            case 8:
                {
                    Object[] args = new Object[3];
                    args[0] = (String) this.receiver;
                    Instant from = (Instant) this.argument;
                    Instant to = (Instant) this.extra;
                    SqlExecutor db = (SqlExecutor) o;
                    // The instants are bound as epoch seconds, which drops any fraction. Both
                    // comparisons are strict, so the query keeps rows that overlap the window:
                    // with from = 1000 and to = 2000, a programme from 900 to 1100 matches, while
                    // one starting at 2000 or ending at 1000 does not.
                    args[1] = from.getEpochSecond();
                    args[2] = to.getEpochSecond();
                    ArrayList rows = db.query("SELECT * FROM epg_programme\nWHERE tvg_id = ? AND ends_at > ? AND starts_at < ?\nORDER BY starts_at",
                            og2.b0(args));
                    Programme.Companion epgEntryFactory = Programme.Companion;
                    ArrayList entries = new ArrayList<>(xe0.H0(rows, 10));
                    int size = rows.size();
                    int i = 0;
                    // Rows are converted in query order, so the result stays sorted by starts_at;
                    // an empty result gives an empty list.
                    while (i < size) {
                        Object row = rows.get(i);
                        i++;
                        Map map = (Map) row;
                        entries.add(Programme.fromRow(map));
                    }
                    return entries;
                }
            case 9:
                {
                    ts1 origin = (ts1) this.receiver;
                    ds1 focusOwner = (ds1) this.argument;
                    dx1 onFound = (dx1) this.extra;
                    ts1 candidate = (ts1) o;
                    // Stays false when og2.k matches the candidate to the origin, so onFound is
                    // not called for the starting node.
                    boolean found = false;
                    if (!og2.k(candidate, origin)) {
                        // Reaching focusOwner.c calls ka1.s with the message and returns null
                        // instead of a Boolean.
                        if (og2.k(candidate, focusOwner.c)) {
                            ka1.s("Focus search landed at the root.");
                            return null;
                        }
                        found = ((Boolean) onFound.a(candidate)).booleanValue();
                    }
                    return found;
                }
            case 12:
                {
                    nq0 scope = (nq0) this.receiver;
                    xg5 state = (xg5) this.argument;
                    bx1 onFinished = (bx1) this.extra;
                    float floatValue = (Float) o;
                    // The float input goes into the ItemEffect launched through p57.U in scope.
                    // The ItemHandler built from state and onFinished is attached with
                    // invokeOnCompletion, so it runs once that launched work completes.
                    p57.U(scope, null, null, new ItemEffect(state, floatValue, null), 3).invokeOnCompletion(new ItemHandler(state, onFinished, 1));
                    return vh6.a;
                }
            case 13:
                {
                    Set observed = (Set) this.receiver;
                    zj3 composition = (zj3) this.argument;
                    rs4 invalidated = (rs4) this.extra;
                    // Only values contained in observed are looked up. composition.q.g(o) yields
                    // either a dl3 set or a single zd5, and each scope found is appended to the
                    // list in invalidated.c. That list is created on first use, so it stays null
                    // when nothing is added.
                    if (observed.contains(o)) {
                        Object scopes = composition.q.g(o);
                        if (scopes != null) {
                            if (scopes instanceof dl3) {
                                dl3 scopeSet = (dl3) scopes;
                                Object[] elements = scopeSet.b;
                                long[] metadata = scopeSet.a;
                                // metadata is read as 64-bit words of eight one-byte slots each,
                                // with lastIndex = metadata.length - 2; for a length of 3, only
                                // words 0 and 1 are read.
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int i = 0;
                                    while (true) {
                                        long slot = metadata[i];
                                        // A word that gives the compared value after masking is
                                        // skipped whole; any other word has its slots examined one
                                        // byte at a time from the low end.
                                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                            // count is 8 for every word before lastIndex and 7 at
                                            // lastIndex: with i = lastIndex, ~0 >>> 31 is 1, while
                                            // for i < lastIndex the shifted value is 0.
                                            int count = 8 - (~(i - lastIndex) >>> 31);
                                            for (int j = 0; j < count; j++) {
                                                // A low byte below 128 selects the slot; its element
                                                // sits at (i << 3) + j, so word 1, slot 3 reads
                                                // elements[11].
                                                if ((0xffL & slot) < 128L) {
                                                    zd5 scope = (zd5) elements[(i << 3) + j];
                                                    Object list = invalidated.c;
                                                    if (list == null) {
                                                        list = new ArrayList<>();
                                                        invalidated.c = list;
                                                    }
                                                    ((List) list).add(scope);
                                                }
                                                slot >>= 8;
                                            }
                                            // A word with fewer than eight slots, which only
                                            // happens at lastIndex, ends the scan.
                                            if (count != 8) {
                                                break;
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                            } else {
                                zd5 scope = (zd5) scopes;
                                Object list = invalidated.c;
                                if (list == null) {
                                    list = new ArrayList<>();
                                    invalidated.c = list;
                                }
                                ((List) list).add(scope);
                            }
                        }
                    }
                    return vh6.a;
                }
            case 20:
                {
                    bx1 onDismiss = (bx1) this.receiver;
                    bx1 onShow = (bx1) this.argument;
                    dx1 onChange = (dx1) this.extra;
                    yg5 initial = (yg5) o;
                    // o becomes the third constructor argument, between onShow and onChange.
                    return new xg5(onDismiss, onShow, initial, onChange);
                }
            case 22:
                {
                    PlaybackManager playbackManager = (PlaybackManager) this.receiver;
                    bx1 onDone = (bx1) this.argument;
                    State watchStates = (MutableState) this.extra;
                    Movie event = (Movie) o;
                    // A missing watch state passes null to progressOf, since Map.get returns null for
                    // an absent key. onDone runs after playMovie returns.
                    playbackManager.playMovie(event, PlaybackManager.progressOf((WatchRecord) ((Map) watchStates.getValue()).get(PlaybackManager.movieKey(event))));
                    onDone.b();
                    return vh6.a;
                }
            case 24:
                {
                    PlaybackManager playbackManager = (PlaybackManager) this.receiver;
                    Label option = (Label) this.argument;
                    Channel details = (Channel) this.extra;
                    // Stores option.id against the channel's key; the only return value is vh6.a.
                    playbackManager.storeFlag(option.id, details.getChannelKey());
                    return vh6.a;
                }
            case 25:
                {
                    i31 processor = (i31) this.receiver;
                    dx1 onValueChange = (dx1) this.argument;
                    rs4 sessionHolder = (rs4) this.extra;
                    List commands = (List) o;
                    // The session is read from sessionHolder.c at call time. The value from
                    // processor.j goes to session.a, with null as the first argument, only when a
                    // session is present, and onValueChange receives it afterwards in either case.
                    t76 session = (t76) sessionHolder.c;
                    j76 value = processor.j(commands);
                    if (session != null) {
                        session.a(null, value);
                    }
                    onValueChange.a(value);
                    return vh6.a;
                }
            case 26:
                // Kind 26 hands o to handleKeyCommand as the buffer and returns its result.
                return handleKeyCommand(o);
            default:
                // The other kinds are held out (TaskLambdaCases, see README); nothing built creates them.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
