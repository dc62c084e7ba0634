package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.MutableState;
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
 * extra depends on that kind. This class runs kind 8; the others are held out (TaskLambdaCases).
 */
public final class TaskLambda implements dx1 {
    public final int kind;
    public final Object receiver;
    public final Object extra;
    public final Object argument;

    /**
     * kind comes last, and argument comes before extra in the parameter list.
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

    @Override
    public final Object a(Object o) {
        switch (this.kind) {
            case 1:
                {
                    pf animatable = (pf) this.receiver;
                    ug target = (ug) this.argument;
                    ns4 clamped = (ns4) this.extra;
                    sg animationScope = (sg) o;
                    ch2.P(animationScope, animatable.c);
                    u24 current = animationScope.e;
                    Object clampedValue = animatable.b(current.getValue());
                    // Only a value that differs from its clamped form is written. In that case
                    // target, animatable.c, the i flag and d are all updated, and clamped.c is set
                    // to true.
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
                    // Both bounds are bound as epoch seconds, so any sub-second part of the
                    // Instants is dropped.
                    args[1] = from.getEpochSecond();
                    args[2] = to.getEpochSecond();
                    // This is an overlap test with strict bounds. For a window from 1000 to 2000,
                    // a programme ending at 1000 or starting at 2000 is left out, while one
                    // running from 1999 to 2100 is included.
                    ArrayList rows = db.query("SELECT * FROM epg_programme\nWHERE tvg_id = ? AND ends_at > ? AND starts_at < ?\nORDER BY starts_at",
                            og2.b0(args));
                    Programme.Companion epgEntryFactory = Programme.Companion;
                    ArrayList entries = new ArrayList<>(xe0.H0(rows, 10));
                    int size = rows.size();
                    int i = 0;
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
                    boolean found = false;
                    // A candidate equal to the origin gives false. Reaching focusOwner.c reports
                    // the message through ka1.s and returns null, not false.
                    if (!og2.k(candidate, origin)) {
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
                    // The completion handler is attached to the job that p57.U returns.
                    p57.U(scope, null, null, new ItemEffect(state, floatValue, null), 3).invokeOnCompletion(new ItemHandler(state, onFinished, 1));
                    return vh6.a;
                }
            case 13:
                {
                    Set observed = (Set) this.receiver;
                    zj3 composition = (zj3) this.argument;
                    rs4 invalidated = (rs4) this.extra;
                    if (observed.contains(o)) {
                        // The stored value is either a single zd5 or a dl3 set of them. Both
                        // branches add to the same lazily created list in invalidated.c.
                        Object scopes = composition.q.g(o);
                        if (scopes != null) {
                            if (scopes instanceof dl3) {
                                dl3 scopeSet = (dl3) scopes;
                                Object[] elements = scopeSet.b;
                                long[] metadata = scopeSet.a;
                                // The scan stops at metadata.length - 2. With a metadata array of
                                // length 3, only words 0 and 1 are read, and word 1 only up to its
                                // seventh byte.
                                int lastIndex = metadata.length - 2;
                                if (lastIndex >= 0) {
                                    int i = 0;
                                    while (true) {
                                        long slot = metadata[i];
                                        // The literal is 0x8080808080808080 as a signed long, the
                                        // same mask used on the left. A word is skipped as a whole
                                        // only when this test gives the full mask. Otherwise its
                                        // bytes are walked one at a time.
                                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Sets how many bytes of this word to read. While i <
                                            // lastIndex, i - lastIndex is negative, its complement
                                            // is non-negative and the shift gives 0, so count is
                                            // 8. On the last word the difference is 0, ~0 is -1,
                                            // the shift gives 1, and count is 7.
                                            int count = 8 - (~(i - lastIndex) >>> 31);
                                            for (int j = 0; j < count; j++) {
                                                // Only bytes below 128, which have the high bit
                                                // clear, lead to an element being read. Each pass
                                                // shifts the next byte of the word into the low 8
                                                // bits.
                                                if ((0xffL & slot) < 128L) {
                                                    // Each metadata word covers 8 elements, so byte j of
                                                    // word i maps to element i*8 + j. For example, word
                                                    // 2, byte 5 is element 21.
                                                    zd5 scope = (zd5) elements[(i << 3) + j];
                                                    Object list = invalidated.c;
                                                    // The list is created only on the first hit, so
                                                    // invalidated.c stays null when nothing matched.
                                                    if (list == null) {
                                                        list = new ArrayList<>();
                                                        invalidated.c = list;
                                                    }
                                                    ((List) list).add(scope);
                                                }
                                                slot >>= 8;
                                            }
                                            // A count below 8 only happens on the last word, so
                                            // the loop ends there. The check below is still needed
                                            // for words skipped as a whole.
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
                    // details is dereferenced without a check, so this kind requires a non-null
                    // extra.
                    playbackManager.storeFlag(option.id, details.getChannelKey());
                    return vh6.a;
                }
            default:
                // The other kinds are held out (TaskLambdaCases, see README); nothing built creates them.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
