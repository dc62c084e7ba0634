/*
 * Runs one of nine bodies chosen by kind when apply2 is called, on four arguments fixed at
 * construction and the per-call input p12. The bodies are a media-scan registration, three
 * lazy-list fillers, a frame step of a transition timeline, a release-config setup, an episode
 * start, an offline playback trigger and a channel filter test. The four arguments are cast inside
 * each branch, so a kind must be built with the types its branch expects or a ClassCastException
 * follows. Any other kind throws IllegalStateException naming that kind.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * TaskDispatcher's kinds 1, 3, 4, 7, 8 and 12-15, moved out unchanged (held out, see README; TaskDispatcher.java is
 * built with kinds 0, 2 and 9 (the animate blocks' scroll steps, on AnimationScopeTypes.kt's sg, c85, n6), 10 (a
 * navigation step, pn3.a declared only in NavigatorTypes.kt), 6
 * and 11 and rejects these; nothing built creates them). They wait for:
 * 1 for LoadHandle, SourceRegistry, ProviderHandle, SettingsStore, MediaScanner, Handle, Observer and ResultValue
 * (the media-scan registration, whose bodies are not in the tree); 3 for SectionScope, DetailsState, SectionContent, TrackAddedEvent, ItemBuilder, the
 * held-out ArgDispatcher and the lazy-list scope mu2; 4 for the transition timeline ld2/jd2/kl3, il3/hn5 and
 * nq0.g(); 7 for BillingHolder,
 * ReleaseSource, ConfigSource, UpdateFlags, ReleaseConfig and ResultWrapper; 8 for SettingsSnapshot, ZeroLambda,
 * ListMapper, ItemContentLambda and mu2; 12 for
 * PlaybackManager.startEpisode(Listener, XtreamEpisode, Integer) (the manager's is playEpisode(Series, Episode, Int?));
 * 13 for PlaybackController, Refresher, PlaybackStarter and NetworkState.isConnected; 14 for ComposeKey (the typealias
 * of Channel, which Java can't name), the ChannelFilter kinds and NamedColor.key/members; 15 for KeyMapper(16, ...) (a
 * lazy-list key lambda; KeyMapper is built as the emoji trie's key), ListItemContent and mu2.
 */
final class TaskDispatcherCases implements Transform {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Stores the arguments as given; nothing is checked or cast until apply2 runs.
     */
    TaskDispatcherCases(int kind, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }


    @Override
    public final Object apply2(Object p12) {
        int iIntValue = this.kind;
        jh1 emptyList = jh1.c;
        // This local shadows the field arg1 and is the value kinds 3, 4, 8, 12, 13 and 15 return,
        // not the constructor's first argument.
        vh6 arg1 = vh6.a;
        // The fields are read under swapped local names: arg1 becomes obj2, arg2 obj4, arg3 obj3
        // and arg4 obj, and every case casts them in that order.
        Object obj = this.arg4;
        Object obj2 = this.arg1;
        Object obj3 = this.arg3;
        Object obj4 = this.arg2;
        switch (iIntValue) {
            case 1: {
                LoadHandle data = (LoadHandle) obj2;
                SourceRegistry registry = (SourceRegistry) obj4;
                ProviderHandle providerConfigDao = (ProviderHandle) obj3;
                SettingsStore settingsStore = (SettingsStore) obj;
                // The scan is wired only while data is active; an inactive handle still gets
                // ResultValue(1), so the return does not tell the two apart.
                if (data.isActive()) {
                    SharedHolder variantDecoders = data.variantDecoders;
                    Handle sessionInitializer = data.sessionInitializer;
                    Handle jobScheduler = data.jobScheduler;
                    rs4 value = new rs4();
                    // value goes into the CallbackTask empty and only gets the coordinator at the
                    // end, after register has returned and the coordinator has been stored in
                    // registry.ref.
                    CallbackTask watchRequest = new CallbackTask(variantDecoders, sessionInitializer, value, 25);
                    MediaScanner mediaScanner = registry.source;
                    mediaScanner.register(providerConfigDao, settingsStore, watchRequest, jobScheduler);
                    // This one Observer ends up shared three ways: registry.ref, value.c and
                    // data.refreshCoordinator.
                    Observer refreshCoordinator = new Observer(registry, mediaScanner);
                    registry.ref.set(refreshCoordinator);
                    value.c = refreshCoordinator;
                    data.refreshCoordinator = refreshCoordinator;
                }
                return new ResultValue(1);
            }
            case 3: {
                // Cast order here: arg1 the first item list, arg2 the second list, arg3 the
                // section scope, arg4 the details state; p12 is the lazy scope all calls go to.
                ArrayList list = (ArrayList) obj2;
                List list2 = (List) obj4;
                SectionScope sectionScope = (SectionScope) obj3;
                DetailsState detailsState = (DetailsState) obj;
                mu2 lazyScope = (mu2) p12;
                SectionContent section = new SectionContent(sectionScope, 0);
                // Calls run in a fixed order: section 0, the details item, section 1 with the
                // first list only when it has entries, section 2, then section 3 when the second
                // list is empty or its entries otherwise. With both lists empty that is four B0
                // calls and no D0.
                mu2.B0(lazyScope, null, new xh0(-1466281869, section, true), 3);
                ItemBuilder itemBuilder = new ItemBuilder(2, detailsState);
                mu2.B0(lazyScope, null, new xh0(340845724, itemBuilder, true), 3);
                if (!list.isEmpty()) {
                    SectionContent section2 = new SectionContent(sectionScope, 1);
                    mu2.B0(lazyScope, null, new xh0(1699110136, section2, true), 3);
                    // The count, the TrackAddedEvent and the ArgDispatcher are all built on the
                    // same list, so they stay in step for that D0 call.
                    int iSize = list.size();
                    TrackAddedEvent trackAdded = new TrackAddedEvent(2, list);
                    ArgDispatcher argDispatcher = new ArgDispatcher(2, list);
                    mu2.D0(lazyScope, iSize, trackAdded, new xh0(-952936305, argDispatcher, true));
                }
                SectionContent section3 = new SectionContent(sectionScope, 2);
                mu2.B0(lazyScope, null, new xh0(1390714939, section3, true), 3);
                if (list2.isEmpty()) {
                    SectionContent section4 = new SectionContent(sectionScope, 3);
                    mu2.B0(lazyScope, null, new xh0(1445716961, section4, true), 3);
                } else {
                    int iSize2 = list2.size();
                    TrackEvent trackEvent = new TrackEvent(1, list2);
                    ArgDispatcher argDispatcher2 = new ArgDispatcher(1, list2);
                    mu2.D0(lazyScope, iSize2, trackEvent, new xh0(-1140013809, argDispatcher2, true));
                }
                return arg1;
            }
            case 4: {
                // arg1 is read as a state whose value, when non-null, is itself an hn5 holding a
                // Number that replaces the frame time p12 as jLongValue.
                hn5 mutableProperty = (il3) obj2;
                ld2 timelineState = (ld2) obj4;
                os4 floatHolder = (os4) obj3;
                nq0 coroutineScope = (nq0) obj;
                long nanos = ((Long) p12).longValue();
                hn5 valueProvider = (hn5) mutableProperty.getValue();
                long jLongValue = valueProvider != null ? ((Number) valueProvider.getValue()).longValue() : nanos;
                long j6 = timelineState.c;
                kl3 animations = timelineState.a;
                // restart all animations when starting or when the duration scale changed
                if (j6 == Long.MIN_VALUE || floatHolder.c != ch2.t(coroutineScope.g())) {
                    // The start is the raw frame time nanos even when an override supplies
                    // jLongValue, and every track gets X set so the loop below re-bases it.
                    timelineState.c = nanos;
                    Object[] objArr2 = animations.c;
                    int count = animations.q;
                    for (int index = 0; index < count; index++) {
                        ((jd2) objArr2[index]).X = true;
                    }
                    floatHolder.c = ch2.t(coroutineScope.g());
                }
                float scale = floatHolder.c;
                // A scale of exactly 0 skips timing: each track's q is set straight to x.c and X
                // is set again, so a later non-zero scale re-bases them.
                if (scale == 0.0f) {
                    Object[] objArr3 = animations.c;
                    int count = animations.q;
                    for (int index = 0; index < count; index++) {
                        jd2 animationState = (jd2) objArr3[index];
                        Object target = animationState.x.c;
                        animationState.q.setValue(target);
                        animationState.X = true;
                    }
                } else {
                    // Example: start 1000000000 ns, jLongValue 1500000000 ns and scale 2.0 give
                    // playTime 250000000; a scale of 0.5 would give 1000000000.
                    long playTime = (long) ((jLongValue - timelineState.c) / scale);
                    Object[] tracks = animations.c;
                    int count = animations.q;
                    boolean allFinished = true;
                    for (int index = 0; index < count; index++) {
                        jd2 trackState = (jd2) tracks[index];
                        boolean z = trackState.y;
                        if (!z) {
                            trackState.Z.b.setValue(false);
                            // A track flagged by X takes this frame's playTime as its Y, so on
                            // that frame j7 is 0 and its value is sampled at its beginning.
                            if (trackState.X) {
                                trackState.X = false;
                                trackState.Y = playTime;
                            }
                            long j7 = playTime - trackState.Y;
                            Object current = trackState.x.b(j7);
                            trackState.q.setValue(current);
                            // Tracks whose y is already true are skipped on later frames but still
                            // count as finished.
                            z = trackState.x.g(j7);
                            trackState.y = z;
                        }
                        if (!z) {
                            allFinished = false;
                        }
                    }
                    // d ends up true while at least one track's y is still false, and false once
                    // all are done or when there are no tracks.
                    timelineState.d.setValue(Boolean.valueOf(!allFinished));
                }
                return arg1;
            }
            case 7: {
                BillingHolder billingHolder = (BillingHolder) obj2;
                ReleaseSource releaseDao = (ReleaseSource) obj4;
                ConfigSource apkUpdateInfo = (ConfigSource) obj3;
                UpdateFlags updateFlags = (UpdateFlags) obj;
                // p12 is ignored; the new config replaces whatever billingHolder.current held, and
                // the holder itself is wrapped in the result.
                billingHolder.current = new ReleaseConfig(releaseDao, apkUpdateInfo, updateFlags);
                return new ResultWrapper(9, billingHolder);
            }
            case 8: {
                SettingsSnapshot settings = (SettingsSnapshot) obj2;
                Set inst = (Set) obj4;
                Set innerException = (Set) obj3;
                Transform transform = (Transform) obj;
                mu2 lazyScope = (mu2) p12;
                List items = settings.items;
                // The key mapper pairs ZeroLambda(7) with the items and the type mapper uses kind
                // 9; both and the content read settings.items, whose size is the count passed.
                ZeroLambda keyLambda = new ZeroLambda(7);
                int size2 = items.size();
                ListMapper keyMapper = new ListMapper(keyLambda, items);
                ListMapper typeMapper = new ListMapper(items, 9, false);
                ItemContentLambda itemContent = new ItemContentLambda(items, settings, inst, innerException, transform, 0);
                lazyScope.C0(size2, keyMapper, typeMapper, new xh0(802480018, itemContent, true));
                return arg1;
            }
            case 12: {
                PlaybackManager manager = (PlaybackManager) obj2;
                XtreamEpisode episode = (XtreamEpisode) obj4;
                bx1 onDone = (bx1) obj3;
                hn5 pendingResume = (il3) obj;
                Integer num = (Integer) p12;
                // startEpisode runs before onDone.b(), with p12 passed through as the Integer and
                // the Listener read from arg4's state at call time.
                manager.startEpisode((Listener) pendingResume.getValue(), episode, num);
                onDone.b();
                return arg1;
            }
            case 13: {
                nq0 watchHistoryRepository = (nq0) obj2;
                hn5 watchHistoryRepository2 = (hn5) obj4;
                PlaybackController playbackSession = (PlaybackController) obj3;
                Refresher inputDialog = (Refresher) obj;
                NetworkState networkState2 = (NetworkState) p12;
                // PlaybackStarter is handed to p57.U only when the network reports disconnected
                // and arg2's Boolean state is true; otherwise nothing is started and the shared
                // return value comes back.
                if (!networkState2.isConnected() && ((Boolean) watchHistoryRepository2.getValue()).booleanValue()) {
                    p57.U(watchHistoryRepository, null, null, new PlaybackStarter(playbackSession, inputDialog, null, 3), 3);
                }

                return arg1;
            }
            case 14: {
                ChannelFilter channelFilter = (ChannelFilter) obj2;
                Set recentitems = (Set) obj4;
                Iterable iterable = (List) obj3;
                Map statement = (Map) obj;
                ComposeKey channel = (ComposeKey) p12;
                // Each filter type decides matches by its own rule. Example: NameFilter "Alle"
                // matches any channel, while NameFilter "News" matches only when og2.k on the
                // channel's groupName and "News" is true.
                boolean matches = false;
                if (channelFilter instanceof AllFilter) {
                    matches = ChannelScreenKt.containsChannelKey(channel, recentitems);
                } else if (channelFilter instanceof FamilyFilter) {
                    Object found = null;
                    // Only the first NamedColor whose key passes og2.k against familyKey is
                    // considered; a later one with the same key is never checked.
                    for (Object candidate : iterable) {
                        if (og2.k(((NamedColor) candidate).key, ((FamilyFilter) channelFilter).familyKey)) {
                            found = candidate;
                            break;
                        }
                    }
                    NamedColor namedcolor = (NamedColor) found;
                    List members;
                    // A missing family, null members or a members list without this channel all
                    // leave matches false.
                    if (namedcolor != null && (members = (List) namedcolor.members) != null && members.contains(channel)) {
                        matches = true;
                    }
                } else if (channelFilter instanceof TagFilter) {
                    Set set = (Set) statement.get(channel.channelKey);
                    // A channel with no entry in the map falls back to oh1.c before the tag
                    // lookup.
                    matches = (set == null ? oh1.c : set).contains(((TagFilter) channelFilter).tag);
                } else {
                    if (!(channelFilter instanceof NameFilter)) {
                        // A filter of any other type calls ka1.b() and returns null instead of a
                        // Boolean.
                        ka1.b();
                        return null;
                    }
                    String name = ((NameFilter) channelFilter).name;
                    if (name.equals("Alle") || og2.k(channel.groupName, name)) {
                        matches = true;
                    }
                }

                return Boolean.valueOf(matches);
            }
            case 15: {
                ArrayList epgMappingDao = (ArrayList) obj2;
                Transform episodeDao = (Transform) obj4;
                il3 firstState = (il3) obj3;
                il3 secondState = (il3) obj;
                mu2 lazyScope2 = (mu2) p12;

                // One C0 call covers the whole list: KeyMapper(16) with OperationDispatcher(8),
                // ItemListFunction(2) and ListItemContent with both states all read epgMappingDao,
                // whose size is the count.
                OperationDispatcher operationDispatcher2 = new OperationDispatcher(8);
                int size3 = epgMappingDao.size();

                KeyMapper keyMapper = new KeyMapper(16, operationDispatcher2, epgMappingDao);
                ItemListFunction contentType = new ItemListFunction(2, epgMappingDao);
                ListItemContent itemContent = new ListItemContent(epgMappingDao, episodeDao, firstState, secondState,
                        0);
                lazyScope2.C0(size3, keyMapper, contentType, new xh0(2039820996, itemContent, true));
                return arg1;
            }
            default:
                // Kinds 0, 2, 5, 6 and 9 to 11, and any other value, end here.
                throw new IllegalStateException("kind " + iIntValue);
        }
    }
}
