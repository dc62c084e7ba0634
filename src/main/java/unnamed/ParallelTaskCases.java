/*
 * Runs one of several unrelated small actions, picked by caseIndex, on three untyped slots that
 * the constructor fills. The single run() method switches on the index, casts dependency, extra
 * and receiver to the types that case needs, and does its work. The cases touch atomic counters,
 * scroll requests, composer state, outline caching, paging, preferences and mutable properties.
 * Most cases return UnitValue.INSTANCE; cases 2, 7 and 17 return a computed value, and case 3 may
 * return null. Any index without a case throws.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import ch.valtevia.player.mpv.MpvPlayer;
import ch.valtevia.player.update.UpdateManager;
import ch.valtevia.player.update.UpdateManifest;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ParallelTask's cases 0, 2-4, 6, 7, 14, 16-18, 20, 21, 23-25, moved out unchanged (held out,
 * see README; ParallelTask.java is built with cases 1, 5, 8 and the default, 10-12, 13, 15, 19, 22 and 27 and rejects these; nothing built creates them). They wait for:
 * 0 for PendingOperation, PackedCounter, TextLayoutInput2.state and Density2.generation; 2 and 3 for Requester and
 * ScrollState (bring-into-view), CollectionChecks; 4 for AnchorList, ChildList and the composer under its name;
 * 6 for ChosenItem; 7 for ComposeItem, BoundsSelection,
 * CombinedState; 14 for Callback5 (the Movie) and CoroutineBlock's kind 0, not in the tree; 16 for
 * BooleanHolder, RectParts, RectRounding and LayoutHost's shape/outline/lastClip fields; 17 for the channel search's
 * Page and its paging members; 18 for BandwidthMonitor.removePending; 20 and 21 for FieldElement2.clearPending and
 * PlaybackManager.session(); 23 for MutableLongState and EmptySelection; 24 for StepArgs.target (StepArgs holds
 * first/second); 25 for Choice and SinkImpl.
 */
final class ParallelTaskCases
{
    /**
     * Selects the branch of run(); the three Object slots below mean something different in every
     * case.
     */
    public final int caseIndex;
    public final Object dependency;
    public final Object extra;
    public final Object receiver;

    /**
     * The case index comes last here but is stored first; callers must pass the slots in
     * dependency, extra, receiver order because each case casts them by position.
     */
    ParallelTaskCases(Object dependency, Object extra, Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependency = dependency;
        this.extra = extra;
        this.receiver = receiver;
    }

    public final Object run()
    {
        int caseIndex = this.caseIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object extra = this.extra;
        Object dependency = this.dependency;
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 0: {
                PendingOperation operation = (PendingOperation) dependency;
                TextLayoutInput2 input = (TextLayoutInput2) extra;
                Density2 density2 = (Density2) receiver;
                // The operation is completed before the counter changes, so anything watching the
                // counter sees the operation already done.
                operation.complete();
                AtomicInteger counter = (PackedCounter) input.state;
                int generation = density2.generation;
                int value;
                // bits 27..30 hold the generation; only a matching one is decremented
                do {
                    // The loop retries if another thread changed the counter between get and
                    // compareAndSet. Example: generation 2 with count 5 packs as 0x10000005, and a
                    // matching generation 2 stores 0x10000004. A generation of 3 writes the same
                    // value back, so the counter stays unchanged.
                    value = counter.get();
                } while (!counter.compareAndSet(value, (value >>> 27 & 0xF) == generation ? value - 1 : value));
                return unitValue;
            }
            case 2: {
                Requester requester = (Requester) dependency;
                Rect2 rect = Requester.localRect(requester, (LayoutHost) extra, (Source) receiver);
                Object result = null;
                // With no local rectangle for the source there is nothing to bring into view, and
                // the case returns null.
                if (rect != null) {
                    ScrollState scrollNode = requester.scrollNode;
                    // A viewport size of -1 marks a scroll node that has not been placed yet, so
                    // the relocation offset could not be computed.
                    if (PackedLong.isEqual(scrollNode.viewportSize, -1L)) {
                        StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flipping both sign bits negates the packed offset
                    result = rect.translate(scrollNode.relocationOffset(rect, scrollNode.currentSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 3: {
                ScrollState scrollState = (ScrollState) dependency;
                Density density = (Density) extra;
                Easing easing = (Easing) receiver;
                RequestQueue queue = scrollState.requestQueue;
                // Pending requests are served from the newest end of the list. Each request whose
                // rectangle is now fully visible is resumed and removed, and the loop stops at the
                // first one that is still off screen.
                while (true) {
                    ObjectArrayList pending = queue.pending;
                    int size = pending.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        CollectionChecks.fail("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    Rect2 rect = (Rect2) ((PendingRequest) pending.content[size]).rectProvider.run();
                    boolean visible;
                    // A provider that returns no rectangle counts as visible, so its waiting
                    // request is resumed and dropped instead of blocking the queue.
                    if (rect == null) {
                        visible = true;
                    } else {
                        visible = ScrollState.isFullyVisible(scrollState, rect, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    ObjectArrayList current = queue.pending;
                    ((PendingRequest) current.removeAt(current.size - 1)).continuation.resume(unitValue);
                }
                // Focus tracking ends once the focused rectangle is fully visible; while it stays
                // partly hidden the flag remains set.
                if (scrollState.trackingFocus) {
                    Rect2 focused = (Rect2) scrollState.focusedRect.run();
                    if (focused != null && ScrollState.isFullyVisible(scrollState, focused, 0L, 0L, 3)) {
                        scrollState.trackingFocus = false;
                    }
                }
                // The next scroll step is written into the shared Density holder, so the caller
                // reads the result from there and not from the return value.
                density.value = scrollState.scrollDelta(easing, 0L);
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer) dependency;
                AnchorList anchors = (AnchorList) extra;
                Scope scope = (Scope) receiver;
                Tracker tracker = composer.tracker;
                AnchorList previousAnchors = tracker.anchors;
                // Each piece of composer and tracker state is swapped in, or cleared, before
                // recompose and restored in a finally block, in reverse order. An exception from
                // recompose therefore still leaves anchors, scope, node counts, child list and the
                // enabled flag as they were.
                try {
                    tracker.anchors = anchors;
                    Scope previousScope = composer.scope;
                    int[] nodeCounts = composer.nodeCounts;
                    ChildList childList = composer.childList;
                    // Node counts and the child list are nulled so the nested recompose starts
                    // without the caller's bookkeeping; the saved values come back afterwards.
                    composer.nodeCounts = null;
                    composer.childList = null;
                    try {
                        composer.scope = scope;
                        boolean enabled = tracker.enabled;
                        try {
                            // Tracking is switched off only for the recompose call.
                            tracker.enabled = false;
                            composer.recompose(null, null);
                        } finally {
                            tracker.enabled = enabled;
                        }
                    } finally {
                        composer.scope = previousScope;
                        composer.nodeCounts = nodeCounts;
                        composer.childList = childList;
                    }
                } finally {
                    tracker.anchors = previousAnchors;
                }
                return unitValue;
            }
            case 6: {
                ChosenItem item = (ChosenItem) dependency;
                Transform transform = (Transform) extra;
                ((MutableProperty) receiver).setValue(item);
                transform.apply2(item);
                return unitValue;
            }
            case 7: {
                SelectionState selectionState = (SelectionState) dependency;
                ComposeItem item = (ComposeItem) extra;
                Coordinator coordinator = (Coordinator) receiver;
                // Selection and bounds are read at call time; the returned CombinedState holds
                // this snapshot and later changes do not reach it.
                Selection selection = (Selection) selectionState.getValue();
                Bounds bounds = (Bounds) item.owner.bounds.getValue();
                BoundsSelection boundsSelection = new BoundsSelection(bounds, selection);
                return new CombinedState(item, selection, coordinator, boundsSelection);
            }
            case 14: {
                // The block is launched on the given scope and the case returns at once without
                // waiting for it.
                BuildersKt.launch((CoroutineScope) dependency, null, null, new CoroutineBlock((PlaybackEngine) extra, (Callback5) receiver, null, 0), 3);
                return unitValue;
            }
            case 16: {
                Transform transform = (Transform) dependency;
                LayoutHost layoutHost = (LayoutHost) extra;
                BooleanHolder changed = (BooleanHolder) receiver;
                MeasureScope2 scope = LayoutHost.sharedScope;
                // The transform fills the shared scope first; every comparison below reads the
                // shape, clip and size it left there.
                transform.apply2(scope);
                boolean sameShape = Objects2.areEqual(layoutHost.lastShape, scope.shape);
                boolean clipChanged = layoutHost.lastClip != scope.clip;
                SessionState2 outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                scope.outline = outline;
                boolean sameBounds = Objects2.areEqual(layoutHost.lastOutlineBounds, outline != null ? outline.bounds() : null);
                // The flag reports only an outline-bounds change, while the cached fields are
                // refreshed when shape, clip or bounds differ.
                changed.value = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    layoutHost.lastShape = scope.shape;
                    layoutHost.lastClip = scope.clip;
                    SessionState2 current = scope.outline;
                    Rect2 bounds;
                    // A missing outline or outline bounds is cached as Rect2.EMPTY, and that value
                    // is what the next call compares against.
                    if (current == null || (bounds = current.bounds()) == null) {
                        bounds = Rect2.EMPTY;
                    }
                    layoutHost.lastOutlineBounds = bounds;
                    Rect2 rounded = Rect2.EMPTY;
                    SessionState2 latest = scope.outline;
                    if (latest != null) {
                        Rect2 latestBounds = latest.bounds();
                        if (latestBounds != null) {
                            RectParts parts = RectRounding.round(latestBounds);
                            rounded = new Rect2(parts.left, parts.top, parts.right, parts.bottom);
                        }
                    }
                    layoutHost.roundedBounds = rounded;
                    // A redraw is requested only after a first measured pass, and only when the
                    // clip flag toggled or clipping is on and the shape changed. Example: a new
                    // shape with clipping off updates the caches but does not invalidate.
                    if (layoutHost.measured && (clipChanged || layoutHost.lastClip && !sameShape)) {
                        layoutHost.owner.invalidate();
                    }
                }
                // Set after the checks, so the very first call never invalidates the owner.
                layoutHost.measured = true;
                return unitValue;
            }
            case 17: {
                Reference2 reference2 = (Reference2) dependency;
                Resolver resolver = (Resolver) extra;
                ExecutionContext context = (ExecutionContext) receiver;
                // With a reference, the resolver first moves by the difference between that
                // reference's offset and its current position, so collecting starts there.
                if (reference2 != null) {
                    resolver.moveBy(resolver.offsetOf(reference2) - resolver.position);
                }
                List entries = ChannelSearch.collect(resolver, null, resolver.position, null);
                Entry last = (Entry) CollectionUtil.lastOrNull(entries);
                Integer key;
                if (last != null) {
                    key = last.key;
                } else {
                    key = null;
                }
                // An empty collection gives a null key, and the load then starts from the
                // beginning.
                List loaded = context.load(key);
                // When paging on from a key, the first loaded entry is replaced by one that keeps
                // its index and carries the previous page's last key. The rest of the loaded page
                // follows unchanged.
                if (key != null && !loaded.isEmpty()) {
                    Entry first = (Entry) CollectionUtil.first(loaded);
                    List rest = CollectionUtil.drop(loaded, 1);
                    int index = first.index;
                    loaded = CollectionUtil.plus(Objects2.listOf(new Entry(index, null, key)), rest);
                }
                ArrayList combined = CollectionUtil.plus(entries, loaded);
                // hasMore is read after load, so it reflects the page just fetched.
                boolean hasMore = context.hasMore();
                return new Page(combined, hasMore);
            }
            case 18: {
                ((BandwidthMonitor) dependency).removePending((PipeWriter) ((ChannelRef) extra).element, (RingBuffer) ((ChannelRef) receiver).element);
                return unitValue;
            }
            case 20: {
                ((PlaybackManager) dependency).session().reset();
                ((MutableProperty) extra).setValue(Boolean.FALSE);
                FieldElement2.clearPending((SharedPreferences) receiver);
                return unitValue;
            }
            case 21: {
                MutableProperty pending = (MutableProperty) extra;
                Boolean off = Boolean.FALSE;
                ((MutableProperty) dependency).setValue(off);
                // Unlike case 20, preferences are cleared only when the pending flag was set, and
                // that flag is then turned off too.
                if ((Boolean) pending.getValue()) {
                    FieldElement2.clearPending((SharedPreferences) receiver);
                    pending.setValue(off);
                }
                return unitValue;
            }
            case 23: {
                ((MutableProperty) dependency).setValue(Boolean.FALSE);
                MiscUtils.assign((MutableProperty) extra, EmptySelection.INSTANCE);
                // Closes by resetting three pieces of UI state: the flag goes off, the selection
                // is emptied and the long state is cleared.
                MiscUtils.clear((MutableLongState) receiver);
                return unitValue;
            }
            case 24: {
                StepArgs args = (StepArgs) dependency;
                Map map = (Map) extra;
                try {
                    // Any failure of the request is swallowed, so the property below is always
                    // reset to null.
                    Awaitable.await(SealedState.request(args.target, map));
                } catch (Throwable ignored) {
                    // failures are ignored; the state is cleared either way
                }
                ((MutableProperty) receiver).setValue(null);
                return unitValue;
            }
            case 25: {
                Choice choice = (Choice) dependency;
                Sink sink = (Sink) extra;
                ((MutableProperty) receiver).setValue(choice);
                ((SinkImpl) sink).dispatch(4, true);
                return unitValue;
            }
        }
        // Reached for every index without a case above, naming the index in the message.
        throw new IllegalStateException("case " + caseIndex);
    }
}
