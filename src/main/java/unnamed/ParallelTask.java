/*
 * Runs one of several deferred actions, chosen by caseIndex and built over three untyped slots
 * that each case casts to its own types. Most cases return UnitValue.INSTANCE. Case 13 returns
 * Boolean.TRUE, and case 5 returns a list of replacement rules. The role of each slot varies by
 * case; in case 11, for example, receiver holds the Transform and extra the completion. Indices
 * absent from every case label fall to the default branch, which detaches view listeners. Indices
 * listed next to the break reach the IllegalStateException at the end.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;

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

public final class ParallelTask implements ActionCompletion
{
    /**
     * Chooses the branch taken by run; it is fixed at construction.
     */
    public final int caseIndex;
    /**
     * The three slots carry no fixed type; a slot whose object does not match the cast in the
     * chosen case throws ClassCastException when run is called.
     */
    public final Object dependency;
    public final Object extra;
    public final Object receiver;

    public ParallelTask(Object dependency, Object extra, Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependency = dependency;
        this.extra = extra;
        this.receiver = receiver;
    }

    @Override
    public final Object run()
    {
        int caseIndex = this.caseIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object extra = this.extra;
        Object dependency = this.dependency;
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 1: {
                JobController controller = (JobController) dependency;
                CoroutineScope scope = (CoroutineScope) extra;
                MutableProperty property = (MutableProperty) receiver;
                // The work launches and the property is set to false only when the controller is
                // active; otherwise nothing changes and run still returns Unit.
                if (controller.isActive()) {
                    BuildersKt.launch(scope, null, null, new BackgroundWork(controller, null, 0), 3);
                    property.setValue(Boolean.FALSE);
                }
                return unitValue;
            }
            case 5: {
                ArrayList providers = (ArrayList) dependency;
                ArrayList hosts = (ArrayList) extra;
                ArrayList secrets = (ArrayList) receiver;
                // each entry becomes a pattern that is replaced by its placeholder
                ArrayList providerRules = new ArrayList<>(CollectionUtils.sizeOrDefault(providers, 10));
                // Each provider string becomes a regex rule whose replacement text is the provider
                // placeholder; host strings below get the host placeholder and secret strings get
                // three bullet characters.
                int providerCount = providers.size();
                for (int index = 0; index < providerCount; index++) {
                    RegexPattern pattern = new RegexPattern((String) providers.get(index));
                    providerRules.add(new NamedColor(pattern, "\u2039Anbieter\u203a"));
                }
                ArrayList hostRules = new ArrayList<>(CollectionUtils.sizeOrDefault(hosts, 10));
                int hostCount = hosts.size();
                for (int index = 0; index < hostCount; index++) {
                    RegexPattern pattern = new RegexPattern((String) hosts.get(index));
                    hostRules.add(new NamedColor(pattern, "\u2039host\u203a"));
                }
                // The result keeps a fixed order of provider rules, then host rules, then secret
                // rules; for example, providers ["a"], hosts ["b"] and secrets ["c"] yield three
                // rules in the order a, b, c.
                ArrayList combined = CollectionUtil.plus(providerRules, hostRules);
                ArrayList secretRules = new ArrayList<>(CollectionUtils.sizeOrDefault(secrets, 10));
                int secretCount = secrets.size();
                for (int index = 0; index < secretCount; index++) {
                    RegexPattern pattern = new RegexPattern((String) secrets.get(index));
                    secretRules.add(new NamedColor(pattern, "\u2022\u2022\u2022"));
                }
                return CollectionUtil.plus(combined, secretRules);
            }
            case 8: {
                Function2 callback = (Function2) dependency;
                ChannelRef ref = (ChannelRef) extra;
                AlignmentKey key = (AlignmentKey) receiver;
                LookaheadCapablePlaceable scope = (LookaheadCapablePlaceable) ref.value;
                ObjectMap cacheMap = scope.cacheMap;
                // The cache map is created lazily and stored back on the scope, so later runs with
                // the same scope reuse it.
                if (cacheMap == null) {
                    long[] emptyGroups = MapDefaults.EMPTY_GROUPS;
                    cacheMap = new ObjectMap();
                    scope.cacheMap = cacheMap;
                }
                Object cached = cacheMap.get(key);
                // One MeasureCache exists per AlignmentKey; it is created on first use and reused
                // afterwards.
                if (cached == null) {
                    cached = new MeasureCache(scope);
                    cacheMap.set(key, cached);
                }
                MeasureCache measureCache = (MeasureCache) cached;
                // valid is reset to false on every run, before the callback receives the cache and
                // the key.
                measureCache.valid = false;
                callback.invoke(measureCache, key);
                return unitValue;
            }
            case 10: {
                ((Transform) dependency).apply2(new TextValue((String) extra));
                ((ActionCompletion) receiver).run();
                return unitValue;
            }
            case 11: {
                ((Transform) receiver).apply2(new LongValue(((Category) dependency).id));
                ((ActionCompletion) extra).run();
                return unitValue;
            }
            case 12: {
                ((Transform) dependency).apply2(new GenreId(((GenreRecord) extra).id));
                ((ActionCompletion) receiver).run();
                return unitValue;
            }
            case 13: {
                SurfaceLayoutNode node = (SurfaceLayoutNode) dependency;
                CoroutineScope scope = (CoroutineScope) extra;
                SurfaceLayoutNode target = (SurfaceLayoutNode) receiver;
                // The coroutine launches only when the sheet anchors include Expanded, but the
                // case returns TRUE either way.
                if ((Boolean) node.sheetState.anchors.hasAnchorFor(yg5.Expanded)) {
                    BuildersKt.launch(scope, null, null, new RepeatedCallLambda(target, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 15: {
                ((PlaybackManager) dependency).playMovie((Movie) extra, null);
                ((ActionCompletion) receiver).run();
                return unitValue;
            }
            case 19: {
                BuildersKt.launch((CoroutineScope) dependency, null, null, new CoroutineBlock((PlaybackEngine) extra, (Listener) receiver, null, 17), 3);
                return unitValue;
            }
            // The three properties are set in this order: dependency is cleared to null, extra
            // becomes false, then receiver becomes true.
            case 22: {
                ((MutableProperty) dependency).setValue(null);
                ((MutableProperty) extra).setValue(Boolean.FALSE);
                ((MutableProperty) receiver).setValue(Boolean.TRUE);
                return unitValue;
            }
            case 27: {
                PlaybackManager playbackManager = (PlaybackManager) dependency;
                Channel key = (Channel) extra;
                MutableProperty input = (MutableProperty) receiver;
                // Input that is empty or only whitespace trims to length 0, so nothing is stored
                // and the input keeps its text.
                String text = StringUtil.trim((String) input.getValue()).toString();
                if (text.length() > 0) {
                    NoteStore notes = playbackManager.notes;
                    String trimmed = StringUtil.trim(text).toString();
                    // One random id ties the stored note to the flag saved below with the channel
                    // key.
                    String id = UUID.randomUUID().toString();
                    Label note = new Label(id, trimmed, null);
                    // The note is sent to the store before refresh and storeFlag run, and the
                    // input is cleared only after both.
                    notes.dispatcher.send(new StoreAction(8, note));
                    playbackManager.refresh();
                    playbackManager.storeFlag(id, key.getChannelKey());
                    input.setValue("");
                }
                return unitValue;
            }
            // The held-out cases (ParallelTaskCases) are rejected below rather than run as the default.
            case 0: case 2: case 3: case 4: case 6: case 7: case 14: case 16: case 17: case 18: case 20: case 21:
            case 23: case 24: case 25:
                break;
            default: {
                // Any index missing from every case label, such as 9 or 26, lands here; the view
                // must be a View and the slots must be the attach-state and pooling listeners to
                // remove.
                View view = (View) dependency;
                View.OnAttachStateChangeListener listener = (View.OnAttachStateChangeListener) extra;
                PoolingContainerListener item = (PoolingContainerListener) receiver;
                view.removeOnAttachStateChangeListener(listener);
                PoolingContainer.removePoolingContainerListener(view, item);
                return unitValue;
            }
        }
        // The other cases are held out (ParallelTaskCases, see README); nothing built creates them.
        throw new IllegalStateException("case " + caseIndex);
    }

    public ParallelTask(Object dependency, Object extra, Object receiver, Object unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependency = dependency;
        this.extra = extra;
        this.receiver = receiver;
    }
}
