/*
 * Runs one of eight loading jobs for a PlaybackEngine, picked by $r8$classId; each job reads from
 * the engine's repositories and either publishes results into the engine's kn5 flows or returns a
 * count. i makes a fresh instance of the same job through p and runs that instance's r, which does
 * all the work. Jobs 0, 1 and the default job fill episodeNumberFlow and vodRecordsFlow, and jobs
 * 4 and 5 read those two flows back with getValue, so 4 and 5 work from whatever those jobs last
 * stored. Jobs 2, 3 and 6 only return counts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheSyncContinuation extends zt5 implements rx1 {
    /**
     * Job selector read by i, p and r; p copies it into each new instance, so a copy always runs
     * the same job.
     */
    public final int $r8$classId;
    /**
     * Engine whose container, services and flows every job reads or writes.
     */
    public final PlaybackEngine this$0;

    /**
     * Any i other than 0 to 6 runs the default job in r, and p turns it into 7.
     */
    public CacheSyncContinuation(PlaybackEngine playbackEngine, ho0 continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.this$0 = playbackEngine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Object unitValue = vh6.a;
        nq0 coroutineScope = (nq0) obj;
        ho0 continuation = (ho0) obj2;
        switch (i) {
            case 0:
                ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
                return unitValue;
            case 1:
                ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
                return unitValue;
            case 2:
                return ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
            case 3:
                return ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
            case 4:
                ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
                return unitValue;
            case 5:
                ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
                return unitValue;
            case 6:
                return ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
            default:
                ((CacheSyncContinuation) p(continuation, coroutineScope)).r(unitValue);
                return unitValue;
        }
    }

    @Override
    public final ho0 p(ho0 continuation, Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return new CacheSyncContinuation(this.this$0, continuation, 0);
            case 1:
                return new CacheSyncContinuation(this.this$0, continuation, 1);
            case 2:
                return new CacheSyncContinuation(this.this$0, continuation, 2);
            case 3:
                return new CacheSyncContinuation(this.this$0, continuation, 3);
            case 4:
                return new CacheSyncContinuation(this.this$0, continuation, 4);
            case 5:
                return new CacheSyncContinuation(this.this$0, continuation, 5);
            case 6:
                return new CacheSyncContinuation(this.this$0, continuation, 6);
            default:
                return new CacheSyncContinuation(this.this$0, continuation, 7);
        }
    }

    @Override
    public final Object r(Object obj) {
        int i = this.$r8$classId;
        Object unitValue = vh6.a;
        PlaybackEngine playbackEngine = this.this$0;
        switch (i) {
            // Reloads series data: the "series" keys into seriesKeyFlow, the count from
            // ProviderQuery code 17 into seriesNumberFlow, and the episode watch states into
            // episodeNumberFlow, which case 4 later reads.
            case 0: {
                hn2.y0(obj);
                kn5 keyFlow = playbackEngine.seriesKeyFlow;
                EngineServices appContainer = playbackEngine.container;
                keyFlow.i(appContainer.repository.loadKeys("series"));
                kn5 countFlow = playbackEngine.seriesNumberFlow;
                MediaRepository repository = appContainer.repository;
                long longValue = ((Number) repository.pool.withReader(new ProviderQuery(repository, "series", 17))).longValue();
                countFlow.j(null, new Long(longValue));
                playbackEngine.episodeNumberFlow.i(appContainer.repository.loadWatchStates("episode"));
                return unitValue;
            }
            // Film version of case 0: "vod" keys, a count from the "vod_item" query and "vod"
            // watch states, which go into vodRecordsFlow for case 5.
            case 1: {
                hn2.y0(obj);
                kn5 keyFlow = playbackEngine.vodKeyFlow;
                EngineServices appContainer2 = playbackEngine.container;
                keyFlow.i(appContainer2.repository.loadKeys("vod"));
                kn5 countFlow = playbackEngine.vodNumberFlow;
                MediaRepository repository = appContainer2.repository;
                long longValue = ((Number) repository.pool.withReader(new ProviderQuery(repository, "vod_item", 17))).longValue();
                countFlow.j(null, new Long(longValue));
                playbackEngine.vodRecordsFlow.i(appContainer2.repository.loadWatchStates("vod"));
                return unitValue;
            }
            // Cases 2 and 3 return the counts of series and of films without genre text as Long
            // (MediaRepository.countSeriesWithoutGenre / countVodItemsWithoutGenre). Case 6 returns their sum.
            case 2:
                hn2.y0(obj);
                return new Long(playbackEngine.services.mediaRepository.countSeriesWithoutGenre());
            case 3:
                hn2.y0(obj);
                return new Long(playbackEngine.services.mediaRepository.countVodItemsWithoutGenre());
            // Rebuilds every series section in a fixed order: continue-watching entries, similar
            // series, titles, genre names and genre rows, favourites, two flagged lists, and
            // finally hasSeriesFlow.
            case 4: {
                hn2.y0(obj);
                // latest watch state per series, keyed by provider and series id
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                EngineServices appContainer3 = playbackEngine.container;
                kn5 episodeStates = playbackEngine.episodeNumberFlow;
                // Keeps, for each series, the newest state among its episodes with a position of
                // at least 60; keys that parseEpisodeKey cannot read are skipped. Example: two
                // episodes of provider p, series 5, updated at t1 < t2, leave only the t2 state
                // under "p/5".
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) episodeStates.getValue()).entrySet()) {
                    String str = (String) entry.getKey();
                    WatchState watchState = (WatchState) entry.getValue();
                    SeriesKey c = SeriesKeys.parseEpisodeKey(str);
                    if (c != null && watchState.position >= 60) {
                        String o = StringHelpers.concat(c.provider, "/", c.seriesId);
                        k04 previous = (k04) linkedHashMap.get(o);
                        // Replaces an entry only when the stored state is strictly older, so on
                        // equal updatedAt values the state seen first stays.
                        if (previous == null || ((WatchState) previous.d).updatedAt.compareTo(watchState.updatedAt) < 0) {
                            linkedHashMap.put(o, new k04(c, watchState));
                        }
                    }
                }
                // t1 is walked twice below, first to build remote keys and then to build entries,
                // so both passes follow the same series order.
                Iterable t1 = we0.t1(we0.q1((Iterable) linkedHashMap.values(), new OrderComparator(17)), 20);
                ArrayList arrayList = new ArrayList(xe0.H0(t1, 10));
                Iterator it = t1.iterator();
                while (it.hasNext()) {
                    SeriesKey seriesKey = (SeriesKey) ((k04) it.next()).c;
                    arrayList.add(new k04(seriesKey.provider, seriesKey.seriesId));
                }
                // Fetches all watched series in one lookup and indexes them by "provider/remoteId"
                // so each pair can be matched back below; a series missing from the result yields
                // no entry at all.
                ArrayList h = appContainer3.repository.findSeriesByRemoteKeys(arrayList);
                int capacity = u73.v0(xe0.H0(h, 10));
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object obj2 : h) {
                    re5 listener = (re5) obj2;
                    String str3 = listener.providerId;
                    String str4 = listener.remoteId;
                    linkedHashMap2.put(str3 + "/" + str4, obj2);
                }
                kn5 episodeListFlow = playbackEngine.episodeListFlow;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = t1.iterator();
                while (it2.hasNext()) {
                    k04 pair = (k04) it2.next();
                    SeriesKey seriesKey = (SeriesKey) pair.c;
                    WatchState watchState2 = (WatchState) pair.d;
                    re5 listener2 = (re5) linkedHashMap2.get(seriesKey.provider + "/" + seriesKey.seriesId);
                    PairItem pairItem;
                    if (listener2 != null) {
                        String episodeId = seriesKey.episodeId;
                        MediaRepository repository = appContainer3.repository;
                        // Loads the series' episode list through TimeWindow built from
                        // listener2.a; the search below depends on this list's order to find the
                        // following episode.
                        List episodes = (List) repository.pool.withReader(new TimeWindow(listener2.a, 7));
                        // index of the watched episode, -1 when it is not in the list
                        int index = 0;
                        Iterator episodeIterator = episodes.iterator();
                        while (true) {
                            if (!episodeIterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((EpisodeRecord) episodeIterator.next()).remoteId.equals(episodeId)) {
                                break;
                            }
                            index++;
                        }
                        // Picks one of three outcomes: a PairItem with no episode when the list is
                        // empty or the watched episode is absent; the next episode when the
                        // watched one is finished; otherwise the same episode with its progress.
                        if (episodes.isEmpty() || index < 0) {
                            pairItem = new PairItem(listener2, null, null);
                        } else if (SeriesKeys.isWatched(watchState2)) {
                            // a finished episode continues with the next one, if there is one
                            int nextIndex = index + 1;
                            // With a 10-episode list and the finished episode at index 9,
                            // nextIndex is 10, so the series is dropped from the list.
                            if (nextIndex >= episodes.size()) {
                                pairItem = null;
                            } else {
                                pairItem = new PairItem(listener2, (EpisodeRecord) episodes.get(nextIndex), null);
                            }
                        } else {
                            Number duration = watchState2.duration;
                            Double progress = null;
                            // A position of 600 with a duration of 2400 gives a progress of 0.25;
                            // a missing or zero duration leaves progress null rather than dividing
                            // by zero.
                            if (duration != null && duration.intValue() > 0) {
                                progress = (double) watchState2.position / duration.intValue();
                            }
                            pairItem = new PairItem(listener2, (EpisodeRecord) episodes.get(index), progress);
                        }
                    } else {
                        pairItem = null;
                    }
                    if (pairItem != null) {
                        arrayList2.add(pairItem);
                    }
                }
                episodeListFlow.j(null, arrayList2);
                // Gathers every series having any episode with a position of at least 60,
                // deduplicated under "provider|seriesId"; unlike the first pass this one does not
                // keep only the newest state or limit the count.
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                for (WatchState watchState3 : (Collection<WatchState>) ((Map) episodeStates.getValue()).values()) {
                    if (watchState3.position >= 60) {
                        SeriesKey c2 = SeriesKeys.parseEpisodeKey(watchState3.key);
                        if (c2 == null) {
                            continue;
                        }
                        String str6 = c2.seriesId;
                        String str5 = c2.provider;
                        linkedHashMap3.put(StringHelpers.concat(str5, "|", str6), new k04(str5, str6));
                    }
                }
                ArrayList h2 = appContainer3.repository.findSeriesByRemoteKeys(we0.y1((Iterable) linkedHashMap3.values()));
                kn5 seriesRecordsFlow = playbackEngine.seriesRecordsFlow;
                MediaRepository mediaRepository2 = appContainer3.repository;
                ArrayList arrayList3 = new ArrayList(xe0.H0(h2, 10));
                Iterator it4 = h2.iterator();
                while (it4.hasNext()) {
                    arrayList3.add(new Long(((re5) it4.next()).a));
                }
                List excludedGenres = og2.a0("sonstiges");
                // findSimilarByGenre gets the found series' ids, the list built from "sonstiges"
                // and the series table and join names; each returned row is mapped with
                // SeriesCompanion.fromRow.
                Iterable rows = mediaRepository2.findSimilarByGenre(arrayList3, excludedGenres, "series", "series_genre", "series_id");
                ArrayList records = new ArrayList(xe0.H0(rows, 10));
                for (Map row : (Iterable<Map>) rows) {
                    records.add(SeriesCompanion.fromRow(row));
                }
                seriesRecordsFlow.j(null, records);
                MediaRepository titlesRepository = appContainer3.repository;
                playbackEngine.seriesTitlesFlow.i((List) titlesRepository.pool.withReader(new TitlesQuery(titlesRepository, 0)));
                List genres = (List) appContainer3.repository.pool.withReader(new GenreQueries(1, "series_genre", "series", "series_id"));
                playbackEngine.seriesGenreNamesFlow.i(genres);
                kn5 seriesGenresFlow = playbackEngine.seriesGenresFlow;
                // Each grouped genre gets a GenreRow from querySeriesDefault with 20 and 0, and
                // genres whose query returns nothing are left out.
                ArrayList groupedGenres = SeriesKeys.groupGenres(genres);
                ArrayList genreRows = new ArrayList();
                for (Object genreObj : groupedGenres) {
                    Genre genre = (Genre) genreObj;
                    ArrayList items = MediaRepository.querySeriesDefault(appContainer3.repository, null, genre.name, null, null, 20, 0, 378);
                    if (!items.isEmpty()) {
                        genreRows.add(new GenreRow(genre, items));
                    }
                }
                seriesGenresFlow.j(null, genreRows);
                // Favourites come from ProviderQuery code 16; all their paths go to
                // seriesNamesFlow, while only valid ones become lookup keys below.
                List list = (List) appContainer3.repository.pool.withReader(new ProviderQuery("series", 16));
                kn5 seriesNamesFlow = playbackEngine.seriesNamesFlow;
                ArrayList arrayList4 = new ArrayList(xe0.H0(list, 10));
                Iterator it5 = list.iterator();
                while (it5.hasNext()) {
                    arrayList4.add(((Favorite) it5.next()).path);
                }
                seriesNamesFlow.j(null, we0.B1(arrayList4));
                ArrayList arrayList5 = new ArrayList();
                Iterator it6 = list.iterator();
                while (it6.hasNext()) {
                    // keys look like "<provider>/series/<id>"
                    List parts = pq5.u0(((Favorite) it6.next()).path, new String[]{"/series/"}, 6);
                    // A path becomes a (provider, id) key only when the split yields exactly two
                    // non-empty parts and the second passes the "/" check; any other path is
                    // skipped.
                    if (parts.size() == 2 && ((CharSequence) parts.get(0)).length() != 0
                            && ((CharSequence) parts.get(1)).length() != 0
                            && !pq5.W((CharSequence) parts.get(1), "/", false)) {
                        arrayList5.add(new k04(parts.get(0), parts.get(1)));
                    }
                }
                // sortByKeys receives the found series, the favourite keys in list order and
                // RemoteKeyOf(14).
                playbackEngine.seriesGenreFlow.j(null, SeriesKeys.sortByKeys(appContainer3.repository.findSeriesByRemoteKeys(arrayList5), arrayList5, new RemoteKeyOf(14)));
                playbackEngine.seriesFlagOneFlow.i((List) appContainer3.repository.pool.withReader(new ProviderQuery("series", 14)));
                playbackEngine.seriesFlagTwoFlow.i((List) appContainer3.repository.pool.withReader(new ProviderQuery("series", 15)));
                // Publishes whether querySeriesDefault with 0.1 and 1 returns any row at all.
                playbackEngine.hasSeriesFlow.j(null, !MediaRepository.querySeriesDefault(appContainer3.repository, null, null, new Double(0.1d), null, 1, 0, 366).isEmpty());
                return unitValue;
            }
            // Film version of case 4, reading vodRecordsFlow and writing the vod flows; it has no
            // per-title grouping and no next-episode step.
            case 5: {
                hn2.y0(obj);
                EngineServices appContainer4 = playbackEngine.container;
                kn5 vodStates = playbackEngine.vodRecordsFlow;
                Iterable iterable = (Iterable) ((Map) vodStates.getValue()).values();
                ArrayList arrayList6 = new ArrayList();
                for (Object stateObj : iterable) {
                    WatchState watchState3 = (WatchState) stateObj;
                    // Continue-watching keeps only films with a position of at least 60 that
                    // isWatched does not mark as finished.
                    if (watchState3.position >= 60 && !SeriesKeys.isWatched(watchState3)) {
                        arrayList6.add(stateObj);
                    }
                }
                Iterable t12 = we0.t1(we0.q1(arrayList6, new OrderComparator(18)), 20);
                ArrayList arrayList7 = new ArrayList();
                Iterator it7 = t12.iterator();
                while (it7.hasNext()) {
                    // States whose key parseVodKey cannot read are dropped, so the lookup can
                    // receive fewer keys than there are states.
                    k04 vodKey = SeriesKeys.parseVodKey(((WatchState) it7.next()).key);
                    if (vodKey != null) {
                        arrayList7.add(vodKey);
                    }
                }
                ArrayList l = appContainer4.repository.findVodItemsByRemoteKeys(arrayList7);
                playbackEngine.vodGenreFlow.j(null, SeriesKeys.sortByKeys(l, arrayList7, new RemoteKeyOf(15)));
                // Similar films are based on every state with a position of at least 60, including
                // finished ones, unlike the continue-watching list above.
                ArrayList arrayList8 = new ArrayList();
                Iterator it8 = ((Collection) ((Map) vodStates.getValue()).values()).iterator();
                while (it8.hasNext()) {
                    WatchState watchState4 = (WatchState) it8.next();
                    if (watchState4.position >= 60) {
                        k04 vodKey = SeriesKeys.parseVodKey(watchState4.key);
                        if (vodKey != null) {
                            arrayList8.add(vodKey);
                        }
                    }
                }
                ArrayList l2 = appContainer4.repository.findVodItemsByRemoteKeys(arrayList8);
                kn5 vodTitlesFlow = playbackEngine.vodTitlesFlow;
                MediaRepository mediaRepository3 = appContainer4.repository;
                ArrayList ids = new ArrayList(xe0.H0(l2, 10));
                Iterator idIterator = l2.iterator();
                while (idIterator.hasNext()) {
                    ids.add(new Long(((Movie) idIterator.next()).rowId));
                }
                List excludedGenres = og2.a0("sonstiges");
                Iterable rows = mediaRepository3.findSimilarByGenre(ids, excludedGenres, "vod_item", "vod_genre", "vod_item_id");
                ArrayList items = new ArrayList(xe0.H0(rows, 10));
                for (Map row : (Iterable<Map>) rows) {
                    items.add(VodItemCompanion.fromRow(row));
                }
                vodTitlesFlow.j(null, items);
                MediaRepository titlesRepository = appContainer4.repository;
                playbackEngine.vodGenreNamesFlow.i((List) titlesRepository.pool.withReader(new TitlesQuery(titlesRepository, 1)));
                List genres = (List) appContainer4.repository.pool.withReader(new GenreQueries(1, "vod_genre", "vod_item", "vod_item_id"));
                playbackEngine.vodGenreIdsFlow.i(genres);
                kn5 vodIdsFlow = playbackEngine.vodIdsFlow;
                ArrayList groupedGenres = SeriesKeys.groupGenres(genres);
                ArrayList genreRows = new ArrayList();
                for (Object genreObj : groupedGenres) {
                    Genre genre = (Genre) genreObj;
                    // Genres whose query returns no films get no GenreRow.
                    ArrayList genreItems = MediaRepository.queryVodItemsDefault(appContainer4.repository, null, genre.name, null, null, 20, 0, 378);
                    if (!genreItems.isEmpty()) {
                        genreRows.add(new GenreRow(genre, genreItems));
                    }
                }
                vodIdsFlow.j(null, genreRows);
                List list2 = (List) appContainer4.repository.pool.withReader(new ProviderQuery("vod", 16));
                kn5 vodNamesFlow = playbackEngine.vodNamesFlow;
                ArrayList arrayList9 = new ArrayList(xe0.H0(list2, 10));
                Iterator it9 = list2.iterator();
                while (it9.hasNext()) {
                    arrayList9.add(((Favorite) it9.next()).path);
                }
                vodNamesFlow.j(null, we0.B1(arrayList9));
                ArrayList arrayList10 = new ArrayList();
                Iterator it10 = list2.iterator();
                while (it10.hasNext()) {
                    String str8 = ((Favorite) it10.next()).path;
                    // Favourite paths that parseVodKey rejects are left out of the lookup,
                    // although they still appear in vodNamesFlow.
                    k04 vodKey = SeriesKeys.parseVodKey(str8);
                    if (vodKey != null) {
                        arrayList10.add(vodKey);
                    }
                }
                playbackEngine.vodFlagFlow.j(null, SeriesKeys.sortByKeys(appContainer4.repository.findVodItemsByRemoteKeys(arrayList10), arrayList10, new RemoteKeyOf(16)));
                playbackEngine.vodFlagOneFlow.i((List) appContainer4.repository.pool.withReader(new ProviderQuery("vod_item", 14)));
                playbackEngine.vodFlagTwoFlow.i((List) appContainer4.repository.pool.withReader(new ProviderQuery("vod_item", 15)));
                playbackEngine.hasVodFlow.j(null, !MediaRepository.queryVodItemsDefault(appContainer4.repository, null, null, new Double(0.1d), null, 1, 0, 366).isEmpty());
                return unitValue;
            }
            case 6: {
                hn2.y0(obj);
                MediaRepository repository = playbackEngine.services.mediaRepository;
                long vodTotal = repository.countVodItemsWithoutGenre();
                return new Long(repository.countSeriesWithoutGenre() + vodTotal);
            }
            // Reloads only the film and episode watch-state maps, leaving keys and counts
            // unchanged.
            default:
                hn2.y0(obj);
                playbackEngine.vodRecordsFlow.i(playbackEngine.container.repository.loadWatchStates("vod"));
                playbackEngine.episodeNumberFlow.i(playbackEngine.container.repository.loadWatchStates("episode"));
                return unitValue;
        }
    }
}
