/*
 * Routes many small callbacks through one Transform: variant picks the body, first and second hold
 * the captured values, and the obj passed to apply or apply2 is the callback input. The bodies
 * write series, vod items, genres and stream sessions through an SqlExecutor. Others place layout
 * children, configure a graphics layer, fill semantics, set navigation options, rebind a lifecycle
 * observer, shut down a recompose loop, route touch events and start a frame monitor. Each case
 * casts the fields and obj to its own types, so a variant built with the wrong values fails with
 * ClassCastException. The only state shared between calls is held in the captured objects.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.graphics.TransformOriginKt;
import ch.valtevia.player.MainActivity;
import ch.valtevia.player.pairing.PairingUserSnapshot;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ExceptionsKt;
import kotlin.Unit;

/**
 * One transform class shared by many small callbacks; {@link #variant} selects which body runs.
 */
public final class SwitchLambda implements Transform {

    /**
     * Values 0–13 and 15–27 have their own case. Any other value, including 14, runs the default
     * body.
     */
    public final int variant;

    /**
     * The type depends on variant and is cast separately in each case.
     */
    public final Object first;

    /**
     * Cast per case like first. Cases 2, 4, 18 and 19 test it for null before use.
     */
    public final Object second;

    /**
     * Stores the variant and both captured values in the order given.
     */
    public SwitchLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the body chosen by variant. positive is the sign case 21 uses for a delta that is not
     * reversed. result stays null only on case 8's path where the start chain is empty.
     */
    @Override
    public final Object apply2(Object obj) {
        int variant = this.variant;
        float positive = 1.0f;
        Object result = null;
        switch (variant) {
            case 0: {
                MutableProperty target = (MutableProperty) this.first;
                ItemSource source = (ItemSource) this.second;
                // True stores the empty marker. False wraps the source's current items, so the
                // items show only while the flag is false.
                target.setValue(((Boolean) obj).booleanValue() ? EmptyValue.INSTANCE : ValueConversions.wrap(source.items));
                return Unit.INSTANCE;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.second;
                MutableProperty applied = (MutableProperty) this.first;
                ActivityOption option = (ActivityOption) obj;
                // The option is applied to the activity before applied becomes true, so the flag
                // is only set after the change.
                ActivityOptions.apply(activity, option);
                applied.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                SeriesRecord series = (SeriesRecord) this.first;
                List genres = (List) this.second;
                SqlExecutor connection = (SqlExecutor) obj;
                Instant addedAt = series.addedAt;
                // added_at is stored as epoch seconds, or null when the series has no timestamp.
                Long addedAtSeconds = addedAt != null ? Long.valueOf(addedAt.getEpochSecond()) : null;
                // The order must match the UPDATE placeholders: fifteen column values, then id for
                // the WHERE clause.
                Object[] args = new Object[]{
                        series.title, series.posterUrl, series.plot, series.year,
                        series.genreText, series.director, series.actors, series.backdropUrl,
                        series.trailerUrl, series.country, series.ageRating, series.language,
                        series.rating, series.episodeRunTime, addedAtSeconds,
                        series.id
                };
                connection.execute("UPDATE series SET\n    title = ?, poster_url = ?, plot = ?, year = ?,\n    genre_text = ?, director = ?, actors = ?, backdrop_url = ?,\n    trailer_url = ?, country = ?, age_rating = ?, language = ?,\n    rating = ?, episode_run_time = ?, added_at = ?\nWHERE id = ?",
                        CommonUtils.listOf(args));
                // a null genre list leaves the stored genres untouched
                if (genres != null) {
                    // All existing links for this series are deleted before the list is inserted,
                    // so earlier links do not remain beside the new ones.
                    connection.execute("DELETE FROM series_genre WHERE series_id = ?", CommonUtils.singletonList(series.id));
                    GenreLinks.insert(connection, "series_genre", "series_id", series.id, genres);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GenreInput input = (GenreInput) this.second;
                SqlExecutor connection = (SqlExecutor) obj;
                // Vod items are synced before series with the same input. The two integer results
                // are summed: 3 and 5 give 8, boxed as the return value.
                int vodCount = GenreStore.syncGenres(connection, "vod_item", "vod_genre", "vod_item_id", input);
                return GenreStore.syncGenres(connection, "series", "series_genre", "series_id", input) + vodCount;
            }
            case 4: {
                VodItemRecord item = (VodItemRecord) this.first;
                List genres = (List) this.second;
                SqlExecutor connection = (SqlExecutor) obj;
                Instant addedAt = item.addedAt;
                Object addedAtSeconds = addedAt != null ? Long.valueOf(addedAt.getEpochSecond()) : null;
                // The order must match the UPDATE: sixteen column values, then vodId for the WHERE
                // id clause. The genre table keys on the same vodId.
                Object[] args = new Object[]{
                        item.title, item.year, item.posterUrl, item.plot, item.rating,
                        item.durationSeconds, item.containerExtension, addedAtSeconds,
                        item.genreText, item.director, item.actors, item.backdropUrl,
                        item.trailerUrl, item.country, item.ageRating, item.language,
                        item.vodId
                };
                connection.execute("UPDATE vod_item SET\n    title = ?, year = ?, poster_url = ?, plot = ?, rating = ?,\n    duration_seconds = ?, container_extension = ?, added_at = ?,\n    genre_text = ?, director = ?, actors = ?, backdrop_url = ?,\n    trailer_url = ?, country = ?, age_rating = ?, language = ?\nWHERE id = ?",
                        CommonUtils.listOf(args));
                // a null genre list leaves the stored genres untouched
                if (genres != null) {
                    connection.execute("DELETE FROM vod_genre WHERE vod_item_id = ?", CommonUtils.singletonList(item.vodId));
                    GenreLinks.insert(connection, "vod_genre", "vod_item_id", item.vodId, genres);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LayerScaleNode node = (LayerScaleNode) this.first;
                AnimatedFloat progress = (AnimatedFloat) this.second;
                LayerScope layer = (LayerScope) obj;
                float offset = node.state.offset.getFloatValue();
                // the low 32 bits of the packed size hold the height
                float height = Float.intBitsToFloat((int) (0xffffffffL & layer.size));
                // The pivot below divides by height, so NaN values or a zero height leave the
                // layer untouched.
                if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
                    // The same progress value drives both scale axes.
                    float scale = ((Number) progress.getValue()).floatValue();
                    layer.setScaleX(LayerScaling.scaleX(layer, scale));
                    layer.setScaleY(LayerScaling.scaleY(layer, scale));
                    // The pivot y is (offset + height) / height. Offset 50 and height 100 give
                    // 1.5, half a height below the layer's top-to-bottom span, while x stays
                    // centered at 0.5.
                    layer.setTransformOrigin(TransformOriginKt.TransformOrigin(0.5F, (offset + height) / height));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String label = (String) this.first;
                Callback onAction = (Callback) this.second;
                SemanticsReceiver semantics = (SemanticsReceiver) obj;
                SemanticsKey key = SemanticsKeys.floatKey;
                Float value = 1.0F;
                // The float key is set to 1.0 before the label and click action are added.
                semantics.set(key, value);
                SemanticsSetters.setLabel(semantics, label);
                // The click action wraps onAction and is stored under the action key with a null
                // first argument.
                SemanticsClick action = new SemanticsClick(onAction, 0);
                semantics.set(SemanticsActions.actionKey, new SemanticsAction(null, action));
                return Unit.INSTANCE;
            }
            case 7: {
                EntryCollector collector = (EntryCollector) this.first;
                EntryScope scope = (EntryScope) this.second;
                // Each call appends obj paired with scope, so repeated values are kept as separate
                // entries.
                collector.entries.add(new Entry(obj, scope));
                return Unit.INSTANCE;
            }
            case 8: {
                Destination destination = (Destination) this.first;
                NavigatorController controller = ((NavigatorHolder) this.second).controller;
                NavigationOptions options = (NavigationOptions) obj;
                AnimationOptions animations = options.animations;
                // Enter and exit animations are zeroed on every navigation through this callback,
                // graph or not.
                animations.enter = 0;
                animations.exit = 0;
                // Only graph destinations can get a popUpTo target. Other destinations leave the
                // options unchanged apart from the animations.
                if (destination instanceof DestinationGraph) {
                    Iterator iterator = Hierarchies.of(destination).iterator();
                    Destination candidate;
                    Destination current;
                    // pop up to the deepest start destination unless the graph already holds the current parent
                    do {
                        if (!iterator.hasNext()) {
                            // The chain is walked to its last element, which becomes the inclusive
                            // pop target, so it is popped as well.
                            Iterator startChain = SequenceUtils.generate(controller.getGraph(), new DestinationStep(6)).iterator();
                            if (startChain.hasNext()) {
                                Object last = startChain.next();
                                while (startChain.hasNext()) {
                                    last = startChain.next();
                                }
                                options.popUpToId = ((Destination) last).info.id;
                                options.popUpToInclusive = true;
                                break;
                            }
                            // With an empty chain the error helper runs, and the method returns
                            // null rather than Unit.
                            Errors.noSuchElement("Sequence is empty.");
                            return result;
                        }
                        candidate = (Destination) iterator.next();
                        // The current destination is read again on each pass. When it is null, the
                        // candidate is compared with null.
                        current = controller.getCurrentDestination();
                    } while (!CommonUtils.areEqual(candidate, current != null ? current.parent : null));
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 9: {
                EffectOwner owner = (EffectOwner) this.first;
                EffectTarget target = (EffectTarget) this.second;
                // Builds a handle over owner and target without calling either here.
                return new EffectHandle(4, owner, target);
            }
            case 10: {
                NavigatorHolder holder = (NavigatorHolder) this.first;
                LifecycleHolder owner = (LifecycleHolder) this.second;
                NavigatorController controller = holder.controller;
                LifecycleWatcher watcher = controller.lifecycleWatcher;
                // move the watcher from the previous lifecycle to the new one
                if (!owner.equals(controller.lifecycleHolder)) {
                    LifecycleHolder previous = controller.lifecycleHolder;
                    // With no previous holder or lifecycle, the removal step is skipped and only
                    // the new registration happens.
                    if (previous != null) {
                        LifecycleRef lifecycle = previous.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(watcher);
                        }
                    }
                    // The holder is stored before the observer is added to the new lifecycle.
                    controller.lifecycleHolder = owner;
                    owner.getLifecycle().addObserver(watcher);
                }
                return new NoOpDisposal(2);
            }
            case 11: {
                HorizontalOffsetNode node = (HorizontalOffsetNode) this.first;
                PlaceableItem placeable = (PlaceableItem) this.second;
                PlaceScope scope = (PlaceScope) obj;
                boolean rtlAware = node.rtlAware;
                float offsetX = node.offsetX;
                // rtlAware selects placeRelative over place. Both get offsetX and a y of 0, each
                // rounded to pixels.
                if (rtlAware) {
                    PlaceScope.placeRelative(scope, placeable, scope.roundToPx(offsetX), scope.roundToPx(0.0F));
                } else {
                    scope.place(placeable, scope.roundToPx(offsetX), scope.roundToPx(0.0F), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                OffsetProviderNode node = (OffsetProviderNode) this.first;
                PlaceableItem placeable = (PlaceableItem) this.second;
                PlaceScope scope = (PlaceScope) obj;
                // x in the high 32 bits, y in the low 32 bits
                long packed = (Long) node.offset.apply2(scope);
                if (node.rtlAware) {
                    // Packed 0x0000000A00000014 gives x 10 and y 20. The arithmetic shift keeps a
                    // negative x's sign, and the int cast of the low word restores a negative y.
                    PlaceScope.placeRelativeAt(scope, placeable, (int) (packed >> 32), (int) (packed & 0xffffffffL));
                } else {
                    PlaceScope.placeWithLayer(scope, placeable, (int) (packed >> 32), (int) (packed & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                OffsetNode node = (OffsetNode) this.first;
                PlaceableItem placeable = (PlaceableItem) this.second;
                PlaceScope scope = (PlaceScope) obj;
                boolean rtlAware = node.rtlAware;
                float x = node.x;
                // Same choice as case 11, but y comes from node.y instead of 0.
                if (rtlAware) {
                    PlaceScope.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                } else {
                    scope.place(placeable, scope.roundToPx(x), scope.roundToPx(node.y), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                InteropFilterState state = (InteropFilterState) this.first;
                TouchInteropFilter filter = (TouchInteropFilter) this.second;
                MotionEvent event = (MotionEvent) obj;
                // the down event decides whether the rest of the gesture is dispatched
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // The callback's result on the down event sets Dispatching when true and
                    // NotDispatching when false. Later events still reach the callback, but their
                    // result is ignored and the state is left alone.
                    state.dispatchState = ((Boolean) ((TouchCallback) filter.getTouchCallback()).onTouch(event)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((TouchCallback) filter.getTouchCallback()).onTouch(event);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                List items = (List) this.first;
                ItemCallbacks callbacks = (ItemCallbacks) this.second;
                LazyScope scope = (LazyScope) obj;
                // Keys, content types and item content are all built over the same items list, and
                // the scope is told its size up front.
                KeySelector selector = new KeySelector(6);
                int size = items.size();
                KeyFactory keys = new KeyFactory(10, selector, items);
                ContentTypeFactory contentTypes = new ContentTypeFactory(items, 10, false);
                ItemContent content = new ItemContent(0, items, callbacks);
                scope.items(size, keys, contentTypes, new ComposableBlock(-1117249557, content, true));
                return Unit.INSTANCE;
            }
            case 17: {
                Registry registry = (Registry) this.first;
                Registrant registrant = (Registrant) this.second;
                // Registration happens at once. The returned handle holds both registry and
                // registrant.
                registry.register(registrant);
                return new EffectHandle(5, registry, registrant);
            }
            case 18: {
                ValueSink sink = (ValueSink) this.first;
                ValueListener listener = (ValueListener) this.second;
                // The sink always receives obj first. The listener is optional and gets the same
                // value afterwards.
                sink.accept(obj);
                if (listener != null) {
                    listener.onValue(obj);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RecomposeLoop loop = (RecomposeLoop) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) obj;
                // closeCause and the ShutDown state change together under stateLock, so another
                // holder of the lock never sees one without the other.
                synchronized (loop.stateLock) {
                    // With a cause, a non-cancellation error is attached to it as suppressed, and
                    // a CancellationException is dropped. Without a cause, closeCause becomes null
                    // even when an error was passed.
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ExceptionsKt.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    loop.closeCause = cause;
                    StateCell state = loop.stateFlow;
                    state.update(null, LoopState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                TransitionState transition = (TransitionState) this.first;
                StateValue from = (StateValue) this.second;
                StateValue to = (StateValue) obj;
                // Both states are published as one pair, so readers never see a new to with an old
                // from.
                StatePair pair = new StatePair(from, to);
                transition.current.setValue(pair);
                return Unit.INSTANCE;
            }
            case 21: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                ScrollableConfig config = (ScrollableConfig) this.second;
                ScrollDelta delta = (ScrollDelta) obj;
                // A reversed delta flips the sign. A reversed offset of 5 on the axis becomes -5.
                float sign = delta.reversed ? -1.0F : positive;
                long offset = delta.offset;
                // The offset is copied with 0.0 and a mask of 1 for a horizontal axis or 2
                // otherwise, then scaled by sign before dispatch.
                dispatcher.dispatch(1, Offsets.times(sign, config.orientation == Axis.Horizontal ? Offsets.copyDefault(offset, 0.0F, 1) : Offsets.copyDefault(offset, 0.0F, 2)));
                return Unit.INSTANCE;
            }
            case 22: {
                List rows = (List) this.second;
                MutableProperty state = (MutableProperty) this.first;
                ListScope scope = (ListScope) obj;
                int size = rows.size();
                // Rows are keyed through an index-based factory, and every row's content shares
                // the same state property.
                IndexKeyFactory keys = new IndexKeyFactory(2, rows);
                RowContent content = new RowContent(rows, state);
                ListScope.itemsDefault(scope, size, keys, new ComposableBlock(-1853396628, content, true));
                return Unit.INSTANCE;
            }
            case 23: {
                PlaceableItem placeable = (PlaceableItem) this.first;
                LayerBlockNode node = (LayerBlockNode) this.second;
                // Places at the origin with the node's layer block, so the layer settings apply to
                // the child.
                PlaceScope.placeWithLayer((PlaceScope) obj, placeable, 0, 0, node.layerBlock, 4);
                return Unit.INSTANCE;
            }
            case 24: {
                Instant now = (Instant) this.first;
                StreamSessionRecord session = (StreamSessionRecord) this.second;
                SqlExecutor connection = (SqlExecutor) obj;
                // drop sessions older than the retention window before storing the new one
                connection.execute("DELETE FROM stream_session WHERE started_at < ?", CommonUtils.singletonList(now.minus(SessionRetention.MAX_AGE).getEpochSecond()));
                Boolean hardwareDecoded = session.hardwareDecoded;
                // The nullable hardware flag becomes 1, 0 or null. usedFallback is a plain
                // boolean, so it is always 1 or 0.
                Object hardwareFlag = hardwareDecoded != null ? Long.valueOf(hardwareDecoded.booleanValue() ? 1L : 0L) : null;
                long fallbackFlag = session.usedFallback ? 1L : 0L;
                // The 21 values follow the column list below. startedAt, endReason and kind are
                // dereferenced here and must not be null.
                Object[] args = new Object[]{
                        session.id, session.providerId, session.providerName, session.channelKey, session.channelName,
                        session.startedAt.getEpochSecond(), session.durationSeconds, session.endReason.code,
                        session.reconnectCount, session.underrunCount, session.presentationGapCount,
                        session.deliveryRateRatio, session.deliveryPattern, session.resolution,
                        session.videoCodec, hardwareFlag, fallbackFlag,
                        session.endpoint, session.quality, session.kind.code, session.relayReconnects
                };
                // INSERT OR REPLACE makes a write that conflicts with a stored row's unique key
                // replace that row instead of failing.
                connection.execute("INSERT OR REPLACE INTO stream_session (\n    id, provider_id, provider_name, channel_key, channel_name,\n    started_at, duration_seconds, end_reason,\n    reconnect_count, underrun_count, presentation_gap_count,\n    delivery_rate_ratio, delivery_pattern, resolution,\n    video_codec, hardware_decoded, used_fallback,\n    endpoint, quality, kind, relay_reconnects\n) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        CommonUtils.listOf(args));
                return Unit.INSTANCE;
            }
            case 25: {
                SurfacePlacementChecker checker = (SurfacePlacementChecker) this.second;
                MutableProperty mode = (MutableProperty) this.first;
                View view = (SurfaceHostView) obj;
                // Only the LAYER mode starts a monitor. Any other mode returns without touching
                // the checker.
                if ((lt5) mode.getValue() == lt5.LAYER) {
                    PlacementCallback callback = new PlacementCallback(mode, 10);
                    Context context = view.getContext();
                    Activity activity;
                    // unwrap context wrappers until the hosting activity is found
                    while (true) {
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                            break;
                        }
                        if (!(context instanceof ContextWrapper)) {
                            activity = null;
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            // stop a monitor that is still running before starting a new one
                            FrameMonitor previous = checker.monitor;
                            // compareAndSet lets only one caller stop a given monitor. If stopped
                            // is already true, no stop task is posted and the thread is not quit
                            // again.
                            if (previous != null && ((AtomicBoolean) previous.stopped).compareAndSet(false, true)) {
                                ((Window) previous.window).getDecorView().post(new MonitorTask(previous, 1));
                                ((HandlerThread) previous.thread).quitSafely();
                            }
                            FrameMonitor monitor = new FrameMonitor(window, checker.settings, callback);
                            HandlerThread thread = (HandlerThread) monitor.thread;
                            // The thread must be started before getLooper, and the handler is
                            // stored on the monitor before the listener and the delayed task use
                            // it.
                            thread.start();
                            Handler handler = new Handler(thread.getLooper());
                            monitor.handler = handler;
                            window.addOnFrameMetricsAvailableListener((FrameMetricsListener) monitor.listener, handler);
                            Handler monitorHandler = (Handler) monitor.handler;
                            // The monitor's task runs once, 3000 ms after registration, on the
                            // monitor's own thread.
                            monitorHandler.postDelayed(new MonitorTask(monitor, 0), 3000L);
                            // Kept on the checker so the next call can stop this monitor first.
                            checker.monitor = monitor;
                        } else {
                            // Without a window no monitor is started and the previous one keeps
                            // running. Only a warning is logged.
                            Log.w("SurfacePlacement",
                                    "kein Fenster f\u00fcr den Frame-W\u00e4chter \u2014 Selbstpr\u00fcfung entf\u00e4llt");
                        }
                    } else {
                        // Same warning when no Activity is reached by unwrapping.
                        Log.w("SurfacePlacement",
                                "kein Fenster f\u00fcr den Frame-W\u00e4chter \u2014 Selbstpr\u00fcfung entf\u00e4llt");
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ScopeHolder holder = (ScopeHolder) this.second;
                MutableProperty state = (MutableProperty) this.first;
                // Builds a handle over holder and state without reading either.
                return new EffectHandle(6, holder, state);
            }
            case 27: {
                ActivityOption option = (ActivityOption) this.second;
                MutableProperty selected = (MutableProperty) this.first;
                FocusInfo focus = (FocusInfo) obj;
                // Only gaining focus selects the option. Losing focus leaves the selection as it
                // is.
                if (focus.isFocused()) {
                    selected.setValue(option);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Calls onSelect with the level first, then stores the current wall-clock time in
                // milliseconds, so the timestamp is taken after the callback returns.
                Transform onSelect = (Transform) this.first;
                TimestampHolder lastChange = (TimestampHolder) this.second;
                QualityLevel level = (QualityLevel) obj;
                onSelect.apply2(level);
                lastChange.setTime(System.currentTimeMillis());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Delegates to apply2, so both entry points run the same body.
     */
    @Override
    public final Object apply(Object obj) {
        return apply2(obj);
    }

    /**
     * Takes second before first and the variant last. It stores the same three fields, so callers
     * must pass the arguments in this order.
     */
    public SwitchLambda(Object second, MutableProperty first, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
    }
}
