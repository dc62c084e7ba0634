/*
 * Runs several suspending bodies from one class, picked by caseIndex, each written as a coroutine
 * state machine. i is the entry point, p makes a fresh instance with the captured arguments for a
 * new completion, and r runs the chosen body. Each body keeps its place in label and its locals in
 * the arg slots, because returning the COROUTINE_SUSPENDED marker leaves r, and the next resume
 * re-enters it from the top. The constructors put their arguments into different slots, and p
 * passes them back in matching order, so a copy's slots equal the original's.
 */
package unnamed

import android.graphics.Bitmap
import androidx.work.impl.WorkDatabase_Impl
import java.io.File
import java.time.Instant
import java.util.concurrent.CancellationException

/*
 * CoroutineTask's cases not built yet (their constructors, p branches and r bodies), moved out unchanged (held out,
 * see README; CoroutineTask.kt is built with cases 0, 1, 2, 4, 5, 6, 9, 10, 13, 14, 17 and 18). Nothing built creates these. They wait for:
 * 3 (collectEpisodes): the series' episodes (built as mc3.episodes over XtreamClient.getSeriesInfo): this guess's
 *    PlaybackManager.episodes/episodeProviders, SeriesItem's id, providerId and externalId, EpisodeProvider,
 *    ChannelSyncContinuation kind 7 and Container.seasons are not in the tree.
 * 7: the provider lookup by id: its reads would take ConnectionPool.readers (SqlExecutor), but the UI states' update
 *    ProviderStateUpdate (an R8 lambda the held-out ProviderSyncer.kt creates with other arguments), CategoryNamesQuery
 *    and d73 are not in the tree.
 * 8: the VOD view model's load: PlaybackEngine.load, Callback5 (the Movie) and CoroutineBlock kind 0 are not in the tree.
 * 11: Compose's Recomposer.runRecomposeAndApplyChanges: yq4's internals, uq4, u1, oj5, o6, u44, ix2, mk0, rq4, k1,
 *    xq4, we, ng2.J, vl2.l0.
 * 12 (remux): this guess of RemuxSession (active, failed, downloads, processNext; DownloadStore, UpdateWidgetsAction
 *    kind 9, RemoveFileTask) is not the built one, which does the job as remuxToMkv (RemuxSessionSteps.kt).
 * 15: the channel step: WeatherSyncWorker (held out) kind 13, ik2.V, StreamResult/StreamReady, ChannelItem,
 *    ChannelUtils, ContentKind, r24 and PlaybackManager.selectedChannel/selectChannel are not in the tree.
 * 16 (syncStates): StateCollector and CollectorLambda stand in the tree with other constructors; their kinds here (0/1:
 *    collecting two states into the manager, 8: a PlayerState change handed to it, 0: skipping with an IntRef) are app
 *    logic whose bodies are not in the tree, and SnapshotReader kind 13 is declared only.
 * il3 is Compose's MutableState (notes/compose.md) and is not named in the tree.
 */

class CoroutineTaskCases : zt5, rx1 {
    /**
     * The resume point: 0 on first entry, then the number of the suspension the body last stopped
     * at. Each case checks it first, and any value the case does not expect goes to ka1.s with the
     * "resume before invoke" message and returns null.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body for both p and r; it is fixed per instance, and p hands the same number to
     * the copy it builds.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The only slot that is never reassigned after construction; p reads it as o1 for every case.
     */
    @JvmField
    val arg3: Any?

    @JvmField
    var arg2: Any? = null

    /**
     * Its meaning changes by case: the PlaybackManager for case 7, the value p receives for cases
     * 3, 11 and 16, and otherwise a local saved across a suspension (the target state in case 8,
     * the failure in remux). It is set to null before suspensions that no longer need it.
     */
    @JvmField
    var arg0: Any? = null

    @JvmField
    var arg1: Any? = null

    @JvmField
    var arg4: Any? = null

    /**
     * Used by case 7. Arguments o, o1, o2, o3 and o4 land in arg0, arg4, arg1, arg2 and arg3, so
     * p's case-7 call passes arg0, arg4, arg1, arg2 and arg3 in that order to rebuild the same
     * layout.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, ho: ho0?, i: Int) : super(2, ho) {
        caseIndex = i
        arg0 = o
        arg4 = o1
        arg1 = o2
        arg2 = o3
        arg3 = o4
    }

    /**
     * Used by case 11. Its three arguments go into arg1, arg2 and arg3, which leaves arg0 for p's
     * received value and arg4 for the handle saved across the suspension.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, ho: ho0?, i: Int) : super(2, ho) {
        caseIndex = i
        arg1 = o
        arg2 = o1
        arg3 = o2
    }

    /**
     * Used by cases 8, 12, 15 and 16. o goes to arg4, then o1 to o3 fill arg1 to arg3, and p
     * passes arg4, arg1, arg2 and arg3 back in that order.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, ho: ho0?, i: Int) : super(2, ho) {
        caseIndex = i
        arg4 = o
        arg1 = o1
        arg2 = o2
        arg3 = o3
    }

    /**
     * Case 3 keeps the manager in arg2 and the series in arg3. Before the fetch suspends, the
     * series is copied to arg1 and the manager to arg4.
     */
    constructor(manager: PlaybackManager?, series: SeriesItem?, ho: ho0?) : super(2, ho) {
        caseIndex = 3
        arg2 = manager
        arg3 = series
    }

    /**
     * p first builds an instance bound to completion o1 with o as its received value, then r runs
     * on that instance with vh6.a. For cases 0 and 14, r's result is dropped and the
     * COROUTINE_SUSPENDED marker is returned; every other case returns r's result.
     */
    override fun i(o: Any?, o1: Any?): Any? {
        val oq = oq0.COROUTINE_SUSPENDED
        val a = vh6.a
        return when (caseIndex) {
            0, 14 -> {
                (p(o1 as ho0?, o) as CoroutineTaskCases).r(a)
                oq
            }
            else -> (p(o1 as ho0?, o) as CoroutineTaskCases).r(a)
        }
    }

    /**
     * Gives each invocation its own label and slots, so two runs of the same lambda never share
     * state. Cases 3, 11 and 16 also store the received value o in the copy's arg0. Any other case
     * number throws IllegalStateException.
     */
    override fun p(ho: ho0?, o: Any?): ho0 {
        val o1 = arg3
        when (caseIndex) {
            3 -> {
                val task = CoroutineTaskCases(arg2 as PlaybackManager?, o1 as SeriesItem?, ho)
                task.arg0 = o
                return task
            }
            7 -> return CoroutineTaskCases(arg0 as PlaybackManager?, arg4 as String?, arg1 as il3?, arg2 as il3?, o1 as il3?, ho, 7)
            8 -> return CoroutineTaskCases(arg4 as PlaybackEngine?, arg1 as Callback5?, arg2 as il3?, o1 as il3?, ho, 8)
            11 -> {
                val task = CoroutineTaskCases(arg1 as yq4?, arg2 as xq4?, o1 as we?, ho, 11)
                task.arg0 = o
                return task
            }
            12 -> return CoroutineTaskCases(arg4 as RemuxSession?, arg1 as String?, arg2 as File?, o1 as File?, ho, 12)
            15 -> return CoroutineTaskCases(arg4 as PlaybackManager?, arg1 as il3?, arg2 as r24?, o1 as il3?, ho, 15)
            16 -> {
                val task = CoroutineTaskCases(arg4 as PlaybackManager?, arg1 as il3?, arg2 as il3?, o1 as il3?, ho, 16)
                task.arg0 = o
                return task
            }
            else -> throw IllegalStateException("unknown case $caseIndex")
        }
    }

    override fun r(o: Any?): Any? {
        when (caseIndex) {
            // First entry reads the cached rows for series.id and returns them at once if there
            // are any, with no fetch. Otherwise it needs a provider for providerId and a parsed
            // externalId. Without either it returns the empty jh1.c and logs nothing.
            3 -> {
                val empty = jh1.c
                var series = arg3 as SeriesItem
                val manager = arg2 as PlaybackManager
                val oq = oq0.COROUTINE_SUSPENDED
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a resume the locals from the first entry are gone, so the series and
                    // manager come from the slots saved before the fetch.
                    series = arg1 as SeriesItem
                    val owner = arg4 as PlaybackManager
                    result = try {
                        hn2.y0(o)
                        collectEpisodes(owner, series, o)
                    } catch (e: Throwable) {
                        jz4(e)
                    }
                } else {
                    hn2.y0(o)
                    val cached = manager.episodes.database.read(ChannelSyncContinuation(series.id, 7)) as List<*>
                    if (!cached.isEmpty()) {
                        return cached
                    }
                    val provider = manager.episodeProviders.get(series.providerId) as EpisodeProvider? ?: return empty
                    val seriesId = wq5.T(series.externalId) ?: return empty
                    result = try {
                        // The slots and the label are written before fetchEpisodes runs, because
                        // if it suspends, the next entry into r must find them set.
                        arg0 = null
                        arg4 = manager
                        arg1 = series
                        label = 1
                        val response = provider.fetchEpisodes(seriesId, this)
                        if (response === oq) {
                            return oq
                        }
                        collectEpisodes(manager, series, response)
                    } catch (e: Throwable) {
                        jz4(e)
                    }
                }
                // When kz4.a yields no throwable, result is the list read back by collectEpisodes
                // and is returned as is.
                val e = kz4.a(result) ?: return result
                manager.eventLog.log("error", lc4.m("Episodenliste fehlgeschlagen: ", e.message), null)
                return empty
            }
            // Returns false when no provider row matches the id. Otherwise it hands a
            // ProviderStateUpdate to p57.w0 and returns true, both directly and after a resume.
            7 -> {
                val s = arg4 as String
                val database = (arg0 as PlaybackManager).database
                val oq = oq0.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hn2.y0(o)
                } else {
                    hn2.y0(o)
                    val queue = database.connections
                    // Each query takes a connection from database.connections and puts it back in
                    // finally, so it goes back to the queue even when the query throws.
                    val connection = queue.take() as DatabaseConnection
                    val providers = try {
                        connection.query("SELECT * FROM provider WHERE id = ?", og2.a0(s))
                    } finally {
                        queue.put(connection)
                    }
                    val provider = we0.b1(providers) as Map<*, *>? ?: return false
                    val queue2 = database.connections
                    val connection2 = queue2.take() as DatabaseConnection
                    val categories = try {
                        connection2.query(
                            "SELECT name, is_imported FROM category WHERE provider_id = ? AND kind = 'live'",
                            og2.a0(s)
                        )
                    } finally {
                        queue2.put(connection2)
                    }
                    // A missing or non-Long is_imported counts as 0. Example: rows (A, 1), (B, 0)
                    // and (A, 1) leave two imported rows, and the LinkedHashSet turns them into
                    // just {A} in first-seen order.
                    val imported = categories.filter {
                        ((it as Map<*, *>).get("is_imported") as? Long ?: 0L) != 0L
                    }
                    val names = LinkedHashSet<String>()
                    for (row in imported) {
                        val name = (row as Map<*, *>).get("name") as? String
                        if (name != null) {
                            names.add(name)
                        }
                    }
                    val known = database.read(CategoryNamesQuery(1, s, "live")) as Set<*>
                    val update = ProviderStateUpdate(provider, names, known, arg1 as il3, arg2 as il3, arg3 as il3, null)
                    // The label is set before the call, so a resume after suspension lands in the
                    // label-1 branch and returns true.
                    label = 1
                    if (p57.w0(d73.a, update, this) === oq) {
                        return oq
                    }
                }
                return true
            }
            // Has two suspension points. Label 1 follows engine.load, with the target state saved
            // in arg0. Label 2 follows the CoroutineBlock kind 0 run, with the arg3 state saved in
            // arg0 so the items can be stored after a resume.
            8 -> {
                val engine = arg4 as PlaybackEngine
                val il = arg2 as il3
                val oq = oq0.COROUTINE_SUSPENDED
                val loaded: Any?
                val target: il3
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            val il2 = arg0 as il3
                            hn2.y0(o)
                            il2.value = o as List<*>
                            return vh6.a
                        }
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = arg0 as il3
                    hn2.y0(o)
                    loaded = o
                } else {
                    hn2.y0(o)
                    val sk = arg1 as Callback5
                    arg0 = il
                    label = 1
                    loaded = engine.load(sk, this)
                    if (loaded === oq) {
                        return oq
                    }
                    target = il
                }
                target.value = loaded as Callback5
                val il2 = arg3 as il3
                // Read back from the state just written, so it is the Callback5 that was loaded,
                // whichever path reached here.
                val value = il.value as Callback5
                arg0 = il2
                label = 2
                val items = p57.w0(ry0.q, CoroutineBlock(engine, value, null, 0), this)
                if (items === oq) {
                    return oq
                }
                il2.value = items as List<*>
                return vh6.a
            }
            11 -> {
                val oq = oq0.COROUTINE_SUSPENDED
                val qi: qi2
                val handle: o6
                var failure: Throwable? = null
                if (label == 0) {
                    hn2.y0(o)
                    qi = ti2.w((arg0 as nq0).g())
                    val yq = arg1 as yq4
                    // All three checks run under yq.c before anything is registered. A stored
                    // error is rethrown, a state compared at or below ShuttingDown fails with
                    // "Recomposer shut down", and a second run fails with "Recomposer already
                    // running".
                    synchronized(yq.c) {
                        val e1 = yq.e
                        if (e1 != null) {
                            throw e1
                        }
                        if ((yq.u.value as uq4).compareTo(uq4.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (yq.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        yq.d = qi
                        if (yq.y() != null) {
                            vj0.a("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val u = u1(25, arg1 as yq4)
                    oj5.b(oj5.a)
                    synchronized(oj5.c) {
                        oj5.h = we0.n1(oj5.h, u)
                    }
                    handle = o6(24, u)
                    val y1 = (arg1 as yq4).y
                    // A compare-and-set retry. It computes u2 from the current z1 value and
                    // repeats until either nothing changed (y1 was already a key, so u2 is the
                    // same value) or z1.h accepts the swap. When the value is not empty, the entry
                    // at value.d is rewritten to point on to y1, and y1 is added after it.
                    do {
                        val z1 = yq4.z
                        val value = z1.value as u44
                        val d2 = h22.d2
                        val q = value.q
                        val u2: u44
                        if (q.containsKey(y1)) {
                            u2 = value
                        } else if (value.isEmpty()) {
                            u2 = u44(y1, y1, q.a(y1, ix2(d2, d2)))
                        } else {
                            val d = value.d
                            val ix = q.get(d) as ix2
                            u2 = u44(value.c, y1, q.a(d, ix2(ix.a, y1)).a(y1, ix2(d, d2)))
                        }
                    } while (value !== u2 && !z1.h(value, u2))
                    // Failures from the inner loop or from ng2.J are caught into failure rather
                    // than leaving r, so the cleanup at 772 always runs first.
                    try {
                        val yq2 = arg1 as yq4
                        val list = synchronized(yq2.c) { yq2.D() }
                        for (i3 in 0 until list.size) {
                            for (o5 in (list.get(i3) as mk0).X.q) {
                                val rq = o5 as? rq4
                                if (rq != null) {
                                    rq.a?.s(rq, null)
                                }
                            }
                        }
                        val k = k1(arg2 as xq4, arg3 as we, null, 29)
                        arg0 = qi
                        arg4 = handle
                        label = 1
                        if (ng2.J(k, this) === oq) {
                            return oq
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    handle = arg4 as o6
                    qi = arg0 as qi2
                    try {
                        hn2.y0(o)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Runs after both normal completion and failure. yq.d is cleared only if it still
                // holds this run's qi, so a registration made by a later run is kept.
                handle.j()
                val yq = arg1 as yq4
                synchronized(yq.c) {
                    if (yq.d === qi) {
                        yq.d = null
                    }
                    if (yq.y() != null) {
                        vj0.a("called outside of runRecomposeAndApplyChanges")
                    }
                }
                vl2.l0((arg1 as yq4).y)
                // Rethrown only after the handle and the registration have been released.
                if (failure != null) {
                    throw failure
                }
                return vh6.a
            }
            12 -> return remux(o)
            // Returns unit without waiting when there is no manager, the arg1 flag is true, the
            // arg2 kind is not Live, or no key is held in arg3. The key is saved in arg0 because
            // the ik2.V call may suspend.
            15 -> {
                val manager = arg4 as PlaybackManager?
                val a = vh6.a
                val oq = oq0.COROUTINE_SUSPENDED
                val s: String
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s = arg0 as String
                    hn2.y0(o)
                    result = o
                } else {
                    hn2.y0(o)
                    if (manager == null || (arg1 as il3).value as Boolean ||
                        ContentKind.entries.get((arg2 as r24).g()) != ContentKind.Live
                    ) {
                        return a
                    }
                    s = (arg3 as il3).value as String? ?: return a
                    val rk1 = WeatherSyncWorker(manager, null, 13)
                    arg0 = s
                    label = 1
                    result = ik2.V(1500L, rk1, this)
                    if (result === oq) {
                        return oq
                    }
                }
                // Only a StreamReady result leads to a selection, and only while no channel is
                // selected yet. The first channel whose key equals the saved key is chosen; if
                // none matches, nothing changes.
                val yb = result as StreamResult?
                if (yb != null && yb is StreamReady && manager!!.selectedChannel.value == null) {
                    var match: ChannelItem? = null
                    for (item in manager.channels.value as Iterable<*>) {
                        if (ChannelUtils.channelKey(item as ChannelItem) == s) {
                            match = item
                            break
                        }
                    }
                    if (match != null) {
                        manager.selectChannel(match, true)
                    }
                }
                return a
            }
            16 -> return syncStates(o)
            else -> throw IllegalStateException("unknown case $caseIndex")
        }
    }

    /**
     * Flattens the season groups in the order the map yields them and drops episodes with a null
     * id. A missing season becomes 1 and a missing number becomes 0. Example: [e(id 5, season
     * null), e(id null)] gives one entity, id 5, season 1.
     */
    private fun collectEpisodes(manager: PlaybackManager, series: SeriesItem, response: Any?): Any? {
        val groups = (response as Container).seasons.values as Iterable<*>
        val all = ArrayList<Any?>()
        for (group in groups) {
            cf0.L0(all, group as Iterable<*>)
        }
        val entities = ArrayList<EpisodeEntity>()
        for (item in all) {
            val episode = item as Episode
            val id = episode.id
            if (id != null) {
                entities.add(
                    EpisodeEntity(
                        id,
                        episode.season ?: 1,
                        episode.episodeNumber ?: 0,
                        episode.title,
                        episode.extension,
                        episode.duration,
                        episode.plot
                    )
                )
            }
        }
        manager.episodes.database.write(SqlTransaction(series.id, entities, 2))
        return manager.episodes.database.read(ChannelSyncContinuation(series.id, 7)) as List<*>
    }

    /**
     * With a null manager this does nothing and returns unit. Otherwise it launches two collectors
     * in the scope held in arg0, seeds rs.c with the current PlayerState, and collects t through
     * CollectorLambda kind 0, which wraps the kind 8 handler.
     */
    private fun syncStates(o: Any?): Any? {
        val il = arg3 as il3
        val manager = arg4 as PlaybackManager?
        val nq = arg0 as nq0
        val a = vh6.a
        if (label != 0) {
            if (label == 1) {
                hn2.y0(o)
                return a
            }
            ka1.s("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        hn2.y0(o)
        if (manager != null) {
            p57.U(nq, null, null, StateCollector(arg1 as il3, manager, null, 0), 3)
            p57.U(nq, null, null, StateCollector(arg2 as il3, manager, null, 1), 3)
            val rs = rs4()
            rs.c = il.value as PlayerState
            val t = sl2.E(SnapshotReader(il, 13))
            val rq = CollectorLambda(8, rs, manager)
            // The scope is read into nq before arg0 is cleared; after a resume, label 1 returns
            // unit without touching it.
            arg0 = null
            label = 1
            val ps = ps4()
            if (t.a(CollectorLambda(0, ps, rq), this) === oq0.COROUTINE_SUSPENDED) {
                return oq0.COROUTINE_SUSPENDED
            }
        }
        return a
    }

    /**
     * The nested labelled runs give three exits. reportFailure logs "remux-failed", deleteSource
     * removes the source and then reports done, and reportDone logs "remux-done" and calls
     * processNext. Labels 1 to 5 mark the stops after the conversion, the target removal, the
     * status update, the source removal and processNext.
     */
    private fun remux(o: Any?): Any? {
        val key = arg1 as String
        val source = arg2 as File
        val target = arg3 as File
        val session = arg4 as RemuxSession
        val manager = session.manager
        val a = vh6.a
        val oq = oq0.COROUTINE_SUSPENDED
        run reportDone@{
            run deleteSource@{
                var failure: Throwable? = null
                run reportFailure@{
                    val result: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        if (label == 5) {
                                            hn2.y0(o)
                                            return a
                                        }
                                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    hn2.y0(o)
                                    return@reportDone
                                }
                                hn2.y0(o)
                                return@deleteSource
                            }
                            failure = arg0 as Throwable
                            hn2.y0(o)
                            return@reportFailure
                        }
                        hn2.y0(o)
                        result = o
                    } else {
                        hn2.y0(o)
                        val action = UpdateWidgetsAction(source, target, null, 9)
                        label = 1
                        result = p57.w0(ry0.q, action, this)
                        if (result === oq) {
                            return oq
                        }
                    }
                    // A null result means the conversion succeeded. Either way the key leaves
                    // session.active, which also happens after a resume at label 1.
                    val error = result as Throwable?
                    failure = error
                    session.active.remove(key)
                    // On success the download is marked DONE with the target path, and the source
                    // is deleted afterwards; on failure the key joins session.failed, the partial
                    // target is removed, and the source is kept.
                    if (error == null) {
                        val path = target.path
                        arg0 = null
                        label = 3
                        DownloadStore.updateStatus(session.downloads, arg1 as String, Status.DONE, null, path, null, 52)
                        return@deleteSource
                    }
                    session.failed.add(key)
                    val task = RemoveFileTask(target, null, 0)
                    // The error is saved in arg0 so a resume at label 2 still has it for the
                    // failure log.
                    arg0 = error
                    label = 2
                    if (p57.w0(ry0.q, task, this) === oq) {
                        return oq
                    }
                }
                // failure is non-null here: on the direct path it was set from error, and after a
                // resume it came from arg0.
                manager.eventLog.log("remux-failed", xy1.o(source.name, ": ", failure!!.message), null)
                return a
            }
            val task = RemoveFileTask(source, null, 1)
            arg0 = null
            label = 4
            if (p57.w0(ry0.q, task, this) === oq) {
                return oq
            }
        }
        manager.eventLog.log("remux-done", target.name, null)
        arg0 = null
        label = 5
        // When processNext completes without suspending, its result is dropped and unit is
        // returned.
        if (session.processNext(this) !== oq) {
            return a
        }
        return oq
    }

}
