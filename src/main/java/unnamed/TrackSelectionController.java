/*
 * Holds track-selection state for playback: the application context, an override list, parameters,
 * and a lock guarding the spatializer fields. formatSupport scores how well a format's language
 * matches a requested one. selectOverrideTracks builds candidate track lists for one renderer type
 * and picks the best with a comparator. updateSpatializerState posts to the playback session when
 * spatialization can apply, and release detaches the spatializer listener and drops the session so
 * later updates do nothing.
 */
package unnamed;

import android.content.Context;
import android.media.Spatializer;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class TrackSelectionController {

    public static final ComparatorBase TRACK_ORDER;

    static {
        final OrderingRule rule = new OrderingRule(3);
        TRACK_ORDER = new RuleComparator(rule);
    }

    public final Context appContext;
    public final SubscriptionUpdateParams overrides;
    public final ThumbnailConfig parameters;
    public final Object lock;
    public BillingFlowParams spatializerState;
    public Boolean spatializationEnabled;
    public ExtensionHolder audioAttributes;
    public PlaybackSession playbackSession;
    public Thread playbackThread;
    public QueryDelegate trackChangeListener;

    public TrackSelectionController(Context context) {
        SubscriptionUpdateParams overrideList = new SubscriptionUpdateParams(5);
        ThumbnailConfig defaultParameters = ThumbnailConfig.DEFAULT;
        this.lock = new Object();
        // The application context is stored, not the context passed in.
        context = context.getApplicationContext();
        this.appContext = context;
        this.overrides = overrideList;
        // When ThumbnailConfig.DEFAULT is non-null, it is used as the parameters as is.
        if (defaultParameters != null) {
            this.parameters = defaultParameters;
        } else {
            defaultParameters.getClass();
            ThumbnailConfigBuilder builder = new ThumbnailConfigBuilder(defaultParameters);
            builder.copyFrom(defaultParameters);
            this.parameters = new ThumbnailConfig(builder);
        }
        audioAttributes = ExtensionHolder.INSTANCE;
    }

    /**
     * Scores: 4 for an exact non-empty match, 3 when one normalized tag is a prefix of the other,
     * 2 when the parts before the first hyphen match, 1 when undetermined is allowed and the
     * format has no language, otherwise 0. The exact check runs before normalization, so "und"
     * against "und" still scores 4.
     */
    public static int formatSupport(Format override, String language, boolean allowUndetermined) {
        if (!TextUtils.isEmpty(language) && language.equals(override.language)) {
            return 4;
        }
        language = normalizeLanguage(language);
        String overrideLanguage = normalizeLanguage(override.language);
        if (overrideLanguage == null || language == null) {
            // With allowUndetermined, a format without a language scores 1 even if a language was
            // requested; a missing requested language against a tagged format scores 0.
            return (!allowUndetermined || overrideLanguage != null) ? 0 : 1;
        } else if (overrideLanguage.startsWith(language) || language.startsWith(overrideLanguage)) {
            // Example: "en" against "en-US" scores 3 through the prefix test, while "en-GB"
            // against "en-US" fails it and scores 2 on the shared "en".
            return 3;
        } else {
            String constant = DivisionUtil.TEXT;
            if (overrideLanguage.split("-", 2)[0].equals(language.split("-", 2)[0])) {
                return 2;
            }
            return 0;
        }
    }

    public static String normalizeLanguage(String language) {
        // Empty, null and "und" all become null.
        return TextUtils.isEmpty(language) || TextUtils.equals(language, "und") ? null : language;
    }

    /**
     * rendererIndex is compared with rendererTypes, so only renderers of that type are scanned;
     * the returned index comes from the winning item.
     */
    public static Pair selectOverrideTracks(int rendererIndex, RendererTrackInfo groups, int[][][] formatSupport, TrackInfoFactory controller, Comparator comparator) {
        ArrayList arrayList = new ArrayList();
        int groupCount = groups.rendererCount;
        for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
            if (rendererIndex == groups.rendererTypes[groupIndex]) {
                TrackGroupList trackGroup = groups.trackGroupLists[groupIndex];
                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    RequestBatch group = trackGroup.get(trackIndex);
                    BatchResult baseItemBatch =
                            controller.create(groupIndex, group, formatSupport[groupIndex][trackIndex]);
                    int trackCount = group.length;
                    boolean[] isUsed = new boolean[trackCount];
                    for (int itemIndex = 0; itemIndex < trackCount; itemIndex++) {
                        BaseItem baseItem = (BaseItem) baseItemBatch.get(itemIndex);
                        // Eligibility 0 drops an item and 1 makes a single-item candidate. 2
                        // starts a group that collects every later eligibility-2 item compatible
                        // with it, marking those used so they start no group of their own.
                        int trackSupport = baseItem.eligibility();
                        if (!isUsed[itemIndex] && trackSupport != 0) {
                            Object build;
                            if (trackSupport == 1) {
                                build = BuilderFactory.of(baseItem);
                            } else {
                                // Group every later item that is compatible with this one
                                List<BaseItem> list = new ArrayList<>();
                                list.add(baseItem);
                                for (int trackIndex2 = itemIndex + 1; trackIndex2 < trackCount; ++trackIndex2) {
                                    BaseItem baseItem2 = (BaseItem) baseItemBatch.get(trackIndex2);
                                    if (baseItem2.eligibility() == 2 && baseItem.isCompatible(baseItem2)) {
                                        list.add(baseItem2);
                                        isUsed[trackIndex2] = true;
                                    }
                                }
                                build = list;
                            }
                            arrayList.add(build);
                        }
                    }
                }
            }
        }
        // No candidate from any group yields null.
        if (arrayList.isEmpty()) {
            return null;
        }
        // Each candidate must be a List, since the winner is cast to one. Its items' trackIndex
        // values form the selection, and its first item supplies the track group and renderer
        // index.
        List list2 = (List) Collections.max(arrayList, comparator);
        int[] trackGroupIndices = new int[list2.size()];
        for (int i = 0; i < list2.size(); i++) {
            trackGroupIndices[i] = ((BaseItem) list2.get(i)).trackIndex;
        }
        BaseItem baseItem3 = (BaseItem) list2.get(0);
        return Pair.create(new SelectionDefinition(baseItem3.trackGroup, trackGroupIndices), baseItem3.rendererIndex);
    }

    public final void updateSpatializerState() {
        boolean isSpatializerAvailable;
        // The decision is taken under the lock, but the message is sent outside it.
        synchronized (lock) {
            isSpatializerAvailable = parameters.spatializerEnabled && Build.VERSION.SDK_INT >= 32 && spatializerState != null && spatializerState.available;
        }
        if (isSpatializerAvailable) {
            PlaybackSession playbackSession = this.playbackSession;
            if (playbackSession != null) {
                // Nothing is sent when no playback session is set, including after release.
                playbackSession.eventHandler.sendEmpty(10);
            }
        }
    }

    public final void release() {
        synchronized (lock) {
            if (playbackThread != null) {
                // Once a playback thread is recorded, release must run on that thread.
                Assertions.checkState("DefaultTrackSelector is accessed on the wrong thread.", this.playbackThread == Thread.currentThread());
            }
        }
        if (Build.VERSION.SDK_INT >= 32) {
            BillingFlowParams state = spatializerState;
            if (state != null) {
                Handler handler = (Handler) state.handler;
                Spatializer spatializer = (Spatializer) state.spatializer;
                if (spatializer != null) {
                    SpatializerListener listener = (SpatializerListener) state.listener;
                    // The listener and pending handler callbacks are cleared only when
                    // spatializer, listener and handler are all present. spatializerState is
                    // dropped under the lock either way.
                    if (listener != null && handler != null) {
                        spatializer.removeOnSpatializerStateChangedListener(listener);
                        handler.removeCallbacksAndMessages((Object) null);
                    }
                }
                synchronized (lock) {
                    spatializerState = null;
                }
            }
        }
        playbackSession = null;
        trackChangeListener = null;
    }
}
