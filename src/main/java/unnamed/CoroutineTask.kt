/*
 * Runs one of several unrelated suspending bodies, chosen by caseIndex, as a single resumable
 * state machine. The bodies cover a text input session, playback profile writes, a snapshot-flow
 * collection, bringing a cursor rect into view, a Room query flow, a predictive back gesture, an
 * image request chain, a seekable transition, a snapshot-reading flow, a gesture block and a
 * scroll loop. Each constructor fills the slots arg0 to arg4. p copies a task for a new
 * continuation, i makes that copy and starts it through r, and invokeSuspend hands each later
 * resumption to r. Inside r, label marks where a body stopped, and locals that must survive a
 * suspension are parked in the arg slots before label changes.
 */
package unnamed

import android.graphics.Bitmap
import androidx.work.impl.WorkDatabase_Impl
import java.io.File
import java.time.Instant
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import unnamed.ComposeNavigator as vi0
import unnamed.PropertyKey as jn3
import unnamed.CacheHint as fz1
import unnamed.RequestListener as bk1
import unnamed.ResultHolder as gb2
import unnamed.TargetSize as ei5
import unnamed.BoundsEmitter as sd6
import unnamed.TargetLagTransform as Listener
import unnamed.RoomQueryObserver as kf4
import kotlin.coroutines.CoroutineContext

/*
 * Built with these cases; the others are moved out unchanged into the held-out CoroutineTaskCases.kt, whose
 * header says what each waits for, and throw here. "Declared only": the body is not in the tree and nothing built
 * reaches the case.
 * 0: Compose's legacy text input session (AndroidLegacyPlatformTextInputServiceAdapter.startInput): the adapter
 *    gc holds the request (mv2) while the session's startInputMethod (dd.a) runs; TextInputSessionTypes.kt, de2's
 *    InputMethodManagerImpl constructor; the stylus handwriting collector (i1 kind 2) is declared only.
 * 1: a channel's preferred endpoint into its playback profile (TaskDispatcher kind 11 with ProviderQuery kind 19) in
 *    the manager's database (1 line: the R8 manager's settings store is PlaybackManager.database here).
 * 2: a channel's target lag into its playback profile, the same write with TargetLagTransform (R8 name
 *    Listener kind 1, imported under it; the tree's Listener is Compose's OperationErrorContext); 1 line as in case 1.
 * 6: Room's query flow (CoroutinesRoom.createFlow) on WorkDatabase_Impl: its query dispatcher, cached in the
 *    backing field map, runs the query loop qf on each invalidation (RoomFlowTypes.kt; kf4 is RoomQueryObserver, imported
 *    under that name: the tree's kf4 is a Saver); its emitAll onto the R8 collector, we2.I, is declared only.
 * 4: a text field state's snapshot flow (sl2.E, Compose's snapshotFlow), collected by ya0 and released by sq.z
 *    (both declared only).
 * 5: a text field brings its cursor rect into view (h20, j76, c86, fu3 with the members called; b86.b, the cursor
 *    rect, and y56.a, the default text size, declared only).
 * 9: NavHost's predictive back: the navigator vi0 is ComposeNavigator and its entries jn3 PropertyKey, imported under
 *    those names (prepareForTransition and popBackStack declared only); p8 takes each back event's progress.
 * 10: Coil's RealImageLoader.execute: the request ResultHolder, size TargetSize, event listener RequestListener and
 *    chain CacheHint, imported under the names the case uses (the chain's proceed declared only).
 * 13: Compose's SeekableTransitionState.animateTo: gb5 and the transition ie6 (their steps declared only); vl3 on
 *    kotlinx's Mutex, q24 on Compose's MutableFloatState, fh2.v on its MonotonicFrameClock; za5, vg.
 * 14: Compose's snapshotFlow body, which AppUtils2Pending.toChannelFlow wraps (its reader, dq4 kind 8, and manager,
 *    xh5, declared only: the app's snapshotFlow is Compose's own, ChannelSyncFlow.kt).
 * 17: a gesture block, q81, run through awaitEachGesture, o30.j (both declared only).
 * 18: BoundsEmitter's (sd6) scroll loop: each delta, with those queued meanwhile folded in, is tracked for
 *    the fling velocity and scrolled (d85.a, through f85.d, declared only) until one ends the gesture; the next is
 *    received in coroutineScope (ng2.J, dj3). Its names are BoundsEmitterTypes.kt's (file-private extensions here).
 */

/** Compose's MutableState (R8 name il3), as the cases read and write it. */
private typealias il3 = MutableState<Any?>

/** Case 18's logic (sd6, BoundsEmitter): its scrolling logic (a), velocity trackers (e: d and q), deltas (f). */
private val sd6.a: f85 get() = textMeasurer

private val sd6.e: TaggedHolder2 get() = velocities

/**
 * Case 18 feeds this tracker the float in the high 32 bits of each packed delta, and feeds q, the
 * vertical tracker, the float in the low 32 bits.
 */
private val TaggedHolder2.d: Any? get() = horizontal

private val TaggedHolder2.q: Any? get() = vertical

private val sd6.f: PanChannel get() = channel

/** The queued deltas folded into one (BoundsEmitter.mergeAll). */
private fun sd6.Companion.e(h: PanChannel): qd6? = sd6.mergeAll(h)

/** Case 6: a context's element by key (CoroutineContext.get). */
private fun CoroutineContext.p(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)

/** Case 6: Room's query executor (b) and backing field map (j) on the real WorkDatabase_Impl. */
private val WorkDatabase_Impl.b: java.util.concurrent.Executor? get() = queryExecutor

private val WorkDatabase_Impl.j: MutableMap<String, Any> get() = backingFieldMap

/** A write transaction running [action] (case 1 writes the playback profile with it). */
private fun ConnectionPool.write(action: Transform): Any? = withWriteTransaction(action)

/**
 * Every constructor passes 2 and the continuation ho to the superclass. caseIndex is fixed at
 * construction and decides which slots each body reads, so a copy made by p must keep the same
 * slot layout.
 */
class CoroutineTask : zt5, rx1 {
    // State of the running body: 0 before the first run, and set just before each suspending call
    // so that r resumes after that call. Case 14 uses 1 to 3, case 13 uses 1 to 5 and the other
    // bodies only 1; any other value makes r call ka1.s with the resume-before-invoke message.
    @JvmField
    var label: Int = 0

    // Selects the body in both p and r. Indices 3, 7, 8, 11, 12, 15 and 16 throw
    // UnsupportedOperationException in both, and any index not listed is treated as case 18.
    @JvmField
    val caseIndex: Int

    // The last object argument of every constructor lands here, so p reads it first, as o1,
    // whatever the case.
    @JvmField
    val arg3: Any?

    @JvmField
    var arg2: Any? = null

    // Usually the receiver that p stores after construction. Cases 9 and 18 also reuse it to keep
    // a value across suspension, while cases 4, 5, 10 and 13 fill it from a constructor argument.
    @JvmField
    var arg0: Any? = null

    // Besides its constructor role, case 13 parks the transition state here and case 14 parks na
    // here while suspended.
    @JvmField
    var arg1: Any? = null

    // Case 13 parks the mutex here, case 14 the dq4 and case 18 the rs4 holder, so each can read
    // it back on resumption.
    @JvmField
    var arg4: Any? = null

    // Slot order differs from argument order: o goes to arg0, o1 to arg4, o2 to arg1, o3 to arg2
    // and o4 to arg3. p relies on this layout when copying cases 4, 5 and 10.
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, ho: ho0?, i: Int) : super(2, ho) {
        caseIndex = i
        arg0 = o
        arg4 = o1
        arg1 = o2
        arg2 = o3
        arg3 = o4
    }

    // Case 14 stores only the bx1 here; p later puts the receiver, the collector, in arg2.
    constructor(bx: bx1?, ho: ho0?) : super(2, ho) {
        caseIndex = 14
        arg3 = bx
    }

    // Case 13 puts the transition state in arg2, the target value in arg0 and ie6 in arg3, which
    // leaves arg1 and arg4 free for values parked across suspension.
    constructor(gb: gb5?, o: Any?, ie: ie6?, ho: ho0?) : super(2, ho) {
        caseIndex = 13
        arg2 = gb
        arg0 = o
        arg3 = ie
    }

    // Case 18 uses this constructor: BoundsEmitter goes to arg1, f85 to arg2 and the rs4 holder to
    // arg3, leaving arg0 for the receiver and arg4 for the parked holder.
    constructor(o: Any?, o1: Any?, o2: Any?, ho: ho0?, i: Int) : super(2, ho) {
        caseIndex = i
        arg1 = o
        arg2 = o1
        arg3 = o2
    }

    // Cases 0, 1, 2, 6, 9 and 17 use this constructor: its arguments fill arg4, arg1, arg2 and
    // arg3 in that order, and p stores the receiver in arg0 afterwards.
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, ho: ho0?, i: Int) : super(2, ho) {
        caseIndex = i
        arg4 = o
        arg1 = o1
        arg2 = o2
        arg3 = o3
    }

    // Builds a fresh copy for continuation o1 and receiver o through p, then starts it with
    // r(Unit). For cases 0 and 14 the caller always gets COROUTINE_SUSPENDED, whatever r returned;
    // every other case returns r's own result.
    override fun i(o: Any?, o1: Any?): Any? {
        val oq = oq0.COROUTINE_SUSPENDED
        val a = vh6.a
        return when (caseIndex) {
            0, 14 -> {
                (p(o1 as ho0?, o) as CoroutineTask).r(a)
                oq
            }
            else -> (p(o1 as ho0?, o) as CoroutineTask).r(a)
        }
    }

    // Copies this task for continuation ho with each case's slot layout, and puts the receiver o
    // where that body reads it. That is arg0 for most cases and arg2 for case 14; cases 4, 5, 10
    // and 13 drop o and take arg0 from the original instead.
    override fun p(ho: ho0?, o: Any?): ho0 {
        val o1 = arg3
        when (caseIndex) {
            0 -> {
                val task = CoroutineTask(arg4 as dd?, arg1 as dx1?, arg2 as gc?, o1 as gv2?, ho, 0)
                task.arg0 = o
                return task
            }
            1 -> {
                val task = CoroutineTask(arg4 as PlaybackManager?, arg1 as String?, arg2 as String?, o1 as String?, ho, 1)
                task.arg0 = o
                return task
            }
            2 -> {
                val task = CoroutineTask(arg4 as PlaybackManager?, arg1 as Double?, arg2 as String?, o1 as String?, ho, 2)
                task.arg0 = o
                return task
            }
            4 -> return CoroutineTask(arg0 as lv2?, arg4 as il3?, arg1 as q76?, arg2 as a76?, o1 as qb2?, ho, 4)
            5 -> return CoroutineTask(arg0 as h20?, arg4 as j76?, arg1 as lv2?, arg2 as c86?, o1 as fu3?, ho, 5)
            6 -> {
                val task = CoroutineTask(arg4 as WorkDatabase_Impl?, arg1 as dq1?, arg2 as Array<String>?, o1 as pt6?, ho, 6)
                task.arg0 = o
                return task
            }
            9 -> {
                val task = CoroutineTask(arg4 as vi0?, arg1 as il3?, arg2 as q24?, o1 as il3?, ho, 9)
                task.arg0 = o
                return task
            }
            10 -> return CoroutineTask(arg0 as gb2?, arg4 as gq4?, arg1 as ei5?, arg2 as bk1?, o1 as Bitmap?, ho, 10)
            13 -> return CoroutineTask(arg2 as gb5?, arg0, o1 as ie6?, ho)
            14 -> {
                val task = CoroutineTask(o1 as bx1?, ho)
                task.arg2 = o
                return task
            }
            17 -> {
                val task = CoroutineTask(arg4 as de4?, arg1 as n66?, arg2 as g16?, o1 as vf4?, ho, 17)
                task.arg0 = o
                return task
            }
            3, 7, 8, 11, 12, 15, 16 -> throw UnsupportedOperationException("CoroutineTask case $caseIndex is held out (CoroutineTaskCases.kt)")
            else -> {
                // Any caseIndex not matched above is rebuilt as case 18, so the copy always
                // carries 18.
                val task = CoroutineTask(arg1 as sd6?, arg2 as f85?, o1 as rs4?, ho, 18)
                task.arg0 = o
                return task
            }
        }
    }

    /** kotlin's invokeSuspend (the same JVM method io0 overrides) hands the raw result on to r. */
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        r(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())


    // Runs the body for caseIndex from the point that label records. o is the value the last
    // suspending call resumed with, or Unit on the first run from i. A body returns
    // COROUTINE_SUSPENDED whenever a call it made suspended, and the continuation later calls r
    // again with that call's result.
    override fun r(o: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val gc1 = arg2 as gc
                val dd1 = arg4 as dd
                val oq = oq0.COROUTINE_SUSPENDED
                // A resumed session never ends normally: either hn2.y0 throws or dh0 is thrown,
                // and gc1.c is set back to null before the exception leaves.
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        hn2.y0(o)
                        throw dh0()
                    } catch (e: Throwable) {
                        gc1.c = null
                        throw e
                    }
                }
                hn2.y0(o)
                val nq = arg0 as nq0
                // de2 and mv2 are both built from dd1.c, and the request mv also carries a dc
                // wrapping the gv2 from arg3.
                val de = de2(dd1.c)
                val mv = mv2(dd1.c, dc(arg3 as gv2), de)
                // Only while dr5.a is set is i1 of kind 2 launched in the receiver scope nq, with
                // gc1 and de.
                if (dr5.a) {
                    p57.U(nq, null, null, i1(gc1, de, null, 2), 3)
                }
                // The optional dx1 callback receives the request before gc1 stores it.
                val dx = arg1 as dx1?
                dx?.a(mv)
                // gc1.c holds the request only while startInputMethod is in progress: it is
                // cleared here if dd1.a throws at once, and in the label 1 branch when the
                // suspended call ends.
                gc1.c = mv
                try {
                    // label must already be 1 when dd1.a receives this continuation, because dd1.a
                    // may resume it at any time.
                    label = 1
                    dd1.a(mv, this)
                    return oq
                } catch (e: Throwable) {
                    gc1.c = null
                    throw e
                }
            }
            1 -> {
                val a = vh6.a
                // Label 1 only occurs on resumption. Its value passes through hn2.y0, and the case
                // then returns Unit.
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        hn2.y0(o)
                    } catch (e: Throwable) {
                        // Failures are ignored.
                    }
                } else {
                    hn2.y0(o)
                    val manager = arg4 as PlaybackManager
                    val s = arg1 as String?
                    val s2 = arg2 as String?
                    val s3 = arg3 as String?
                    try {
                        val settings = manager
                        // The receiver in arg0 is dropped and label set to 1 before the write. The
                        // write's result is discarded rather than checked for suspension, so the
                        // first run also ends by returning Unit.
                        arg0 = null
                        label = 1
                        // The profile write is stamped with the current instant. ProviderQuery of
                        // kind 19 carries s from arg1, while s2 and s3 from arg2 and arg3 go to
                        // TaskDispatcher of kind 11.
                        val instant = Instant.now()
                        val px1 = ProviderQuery(s, 19)
                        settings.database.write(TaskDispatcher(s2, s3, px1, instant, 11))
                    } catch (e: Throwable) {
                        // Failures are ignored.
                    }
                }
                return a
            }
            2 -> {
                val a = vh6.a
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        hn2.y0(o)
                    } catch (e: Throwable) {
                        // Failures are ignored.
                    }
                } else {
                    hn2.y0(o)
                    val manager = arg4 as PlaybackManager
                    val d = arg1 as Double?
                    val s = arg2 as String?
                    val s2 = arg3 as String?
                    try {
                        val settings = manager
                        arg0 = null
                        label = 1
                        val instant = Instant.now()
                        // Same write as case 1, except the transform is a TargetLagTransform built
                        // from the Double d; a null d is passed on unchanged.
                        val h = Listener(d, 1)
                        settings.database.write(TaskDispatcher(s, s2, h, instant, 11))
                    } catch (e: Throwable) {
                        // Failures are ignored.
                    }
                }
                return a
            }
            4 -> {
                val lv = arg0 as lv2
                val oq = oq0.COROUTINE_SUSPENDED
                // sq.z(lv) runs on every exit that does not suspend: after the collection returns,
                // and before any failure from starting or resuming it is rethrown.
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        hn2.y0(o)
                    } catch (e: Throwable) {
                        sq.z(lv)
                        throw e
                    }
                } else {
                    hn2.y0(o)
                    try {
                        val il = arg4 as il3
                        // sl2.E turns me(il, 9) into a flow, and ya0 collects it with lv and the
                        // q76, a76 and qb2. If the collect suspends, sq.z is deferred until this
                        // task is resumed.
                        val t = sl2.E(me(il, 9))
                        val ya = ya0(lv, arg1 as q76, arg2 as a76, arg3 as qb2, 1)
                        label = 1
                        if (t.a(ya, this) === oq) {
                            return oq
                        }
                    } catch (e: Throwable) {
                        sq.z(lv)
                        throw e
                    }
                }
                sq.z(lv)
                return vh6.a
            }
            5 -> {
                val a = vh6.a
                val oq = oq0.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hn2.y0(o)
                } else {
                    hn2.y0(o)
                    val h = arg0 as h20
                    val j = arg4 as j76
                    val a1 = (arg1 as lv2).a
                    val a2 = (arg2 as c86).a
                    val fu = arg3 as fu3
                    label = 1
                    // u is the cursor offset: i86.e of j.b, mapped through fu.u. The rect is then
                    // looked up with a2.b at an offset chosen from u.
                    var u = fu.u(i86.e(j.b))
                    val ks: ks4
                    // An offset inside the text uses its own position, and an offset at the end
                    // uses the character before it. For text of length 5 and u = 5 the rect is
                    // taken at 4. Empty text with u = 0 falls back to ks4(0, 0, 1, h).
                    if (u < a2.a.a.text.length) {
                        ks = a2.b(u)
                    } else if (u != 0) {
                        u--
                        ks = a2.b(u)
                    } else {
                        val a3 = y56.a(a1.y as q86, a1.X as b31, a1.c as bt1)
                        // h is the low 32 bits of the packed value from y56.a, read as an Int and
                        // converted to Float; for 0x0000000A_00000014 it is 20.0.
                        ks = ks4(0.0f, 0.0f, 1.0f, (a3 and 0xffffffffL).toInt().toFloat())
                    }
                    // h.a is asked to bring the rect into view. label was set to 1 before the
                    // offset was chosen, so a suspension here resumes straight into the Unit
                    // return.
                    if (h.a(ks, this) === oq) {
                        return oq
                    }
                }
                return a
            }
            6 -> {
                val impl = arg4 as WorkDatabase_Impl
                val a = vh6.a
                val oq = oq0.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    hn2.y0(o)
                } else {
                    hn2.y0(o)
                    val nq = arg0 as nq0
                    // h is shared by the observer kf4 and the query loop qf. h.t(a) puts one Unit
                    // into it before any invalidation, so qf has a signal to run the query once at
                    // the start.
                    val h = og2.c(-1, 6, null)
                    val kf = kf4(arg2 as Array<String>, h)
                    h.t(a)
                    // If the receiver's context holds an element under the key vd6.c, j24.b is
                    // called and the case returns null without launching anything.
                    if (nq.g().p(vd6.c) != null) {
                        j24.b()
                        return null
                    }
                    // The dispatcher is made once per database from its query executor and cached
                    // in the backing field map under "QueryDispatcher", where later flows find it.
                    // A null executor goes to og2.B0 with the name internalQueryExecutor, followed
                    // by a NullPointerException.
                    val j = impl.j
                    var dispatcher = j.get("QueryDispatcher")
                    if (dispatcher == null) {
                        val b = impl.b
                        if (b == null) {
                            og2.B0("internalQueryExecutor")
                            throw NullPointerException()
                        }
                        dispatcher = us4.w(b)
                        j.put("QueryDispatcher", dispatcher)
                    }
                    val gq = dispatcher as gq0
                    val h1 = og2.c(0, 7, null)
                    // qf is launched in the receiver scope on that dispatcher with kf, h, the pt6
                    // and h1. we2.I then forwards what arrives in h1 to the collector dq, and it
                    // is the only call here that can suspend the task.
                    p57.U(nq, gq, null, qf(impl, kf, h, arg3 as pt6, h1, null), 2)
                    val dq = arg1 as dq1
                    label = 1
                    if (we2.I(dq, h1, true, this) === oq) {
                        return oq
                    }
                }
                return a
            }
            9 -> {
                val q = arg2 as q24
                val il = arg3 as il3
                val vi = arg4 as vi0
                val hn: hn5 = arg1 as il3
                val oq = oq0.COROUTINE_SUSPENDED

                // Cleanup for a cancelled gesture: il is reset to false only while the entry list
                // hn still holds more than one entry.
                fun clearOnCancel() {
                    if ((hn.value as List<*>).size > 1) {
                        il.value = false
                    }
                }

                val jn: jn3?
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    jn = arg0 as jn3?
                    try {
                        hn2.y0(o)
                    } catch (e: CancellationException) {
                        clearOnCancel()
                        return vh6.a
                    }
                } else {
                    hn2.y0(o)
                    val cq = arg0 as cq1
                    // With two or more entries, the progress q is reset to 0, the last entry is
                    // kept as the one to pop, and it and the entry below it are prepared for the
                    // transition. With fewer entries, jn stays null and nothing is prepared.
                    if ((hn.value as List<*>).size > 1) {
                        q.h(0.0f)
                        val last = we0.j1(hn.value as List<*>) as jn3
                        jn = last
                        vi.prepareForTransition(last)
                        vi.prepareForTransition((hn.value as List<*>).get((hn.value as List<*>).size - 2) as jn3)
                    } else {
                        jn = null
                    }
                    try {
                        val p = p8(hn, il, q, 3)
                        // jn is parked in arg0 so that the resumed branch pops the same entry.
                        arg0 = jn
                        label = 1
                        // cq.a hands each back event's progress to p8 until the gesture finishes.
                        // A CancellationException from it runs the cleanup and returns Unit
                        // without popping anything.
                        if (cq.a(p, this) === oq) {
                            return oq
                        }
                    } catch (e: CancellationException) {
                        clearOnCancel()
                        return vh6.a
                    }
                }
                // The gesture completed. If more than one entry is still listed, il goes false and
                // jn is popped with false as the second argument; entries [A, B, C] prepare C and
                // B, then pop C.
                try {
                    if ((hn.value as List<*>).size > 1) {
                        il.value = false
                        vi.popBackStack(jn!!, false)
                    }
                } catch (e: CancellationException) {
                    clearOnCancel()
                }
                return vh6.a
            }
            10 -> {
                val result: Any?
                if (label != 0) {
                    // On resumption the chain's result passes through hn2.y0 and is returned as
                    // the final value.
                    if (label == 1) {
                        hn2.y0(o)
                        result = o
                    } else {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    hn2.y0(o)
                    val gb = arg0 as gb2
                    // The chain starts at interceptor index 0, with gb as both the initial and the
                    // current request, plus the size, the listener, and true when arg3 holds a
                    // Bitmap.
                    val fz = fz1(gb, (arg4 as gq4).components.interceptors, 0, gb, arg1 as ei5, arg2 as bk1, (arg3 as Bitmap?) != null)
                    label = 1
                    // fz.d returns either the final result or COROUTINE_SUSPENDED, and r returns
                    // either one unchanged.
                    result = fz.d(gb, this)
                }
                return result
            }
            13 -> return collectFrames(o)
            14 -> return retryLoad(o)
            17 -> return runQuery(o)
            3, 7, 8, 11, 12, 15, 16 -> throw UnsupportedOperationException("CoroutineTask case $caseIndex is held out (CoroutineTaskCases.kt)")
            else -> {
                val f = arg2 as f85
                val rs = arg3 as rs4
                val sd = arg1 as sd6
                val oq = oq0.COROUTINE_SUSPENDED
                var result: Any?
                var rs1: rs4
                val d: d85
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumption restores d and the holder from arg0 and arg4, and result is the
                    // next delta received.
                    rs1 = arg4 as rs4
                    d = arg0 as d85
                    hn2.y0(o)
                    result = o
                } else {
                    hn2.y0(o)
                    d = arg0 as d85
                    // The current delta (rs.c).a goes through f.f and f.j, then through the
                    // scrolling logic's e, i, d.a(1, ...), f and h in that order.
                    val j = f.j(f.f((rs.c as qd6).a))
                    val a = sd.a
                    a.h(a.f(d.a(1, a.i(a.e(j)))))
                    // A delta with c set ends the gesture, and the task returns Unit after
                    // scrolling it; the first delta is scrolled without being tracked for
                    // velocity.
                    if ((rs.c as qd6).c) {
                        return vh6.a
                    }
                    val f1 = sd.f
                    arg0 = d
                    arg4 = rs
                    label = 1
                    // d and rs are parked in arg0 and arg4 before the next delta is received
                    // through ng2.J with a dj3 reading the delta channel.
                    result = ng2.J(dj3(f1, null, 4), this)
                    if (result === oq) {
                        return oq
                    }
                    rs1 = rs
                }
                // Each pass stores the received delta in rs.c, tracks it, folds in any deltas
                // queued meanwhile and scrolls the sum. The loop is left only by a delta with c
                // set or by a suspension.
                while (true) {
                    rs1.c = result
                    val c = rs.c as qd6
                    val e = sd.e
                    val b = c.b
                    // a packs x in its high 32 bits and y in its low 32 bits as Float bits. With a
                    // = 0x3F800000_40000000 the horizontal tracker gets 1.0 and the vertical 2.0,
                    // each paired with c.b.
                    val a = c.a
                    (e.d as xl6).a(Float.fromBits((a shr 32).toInt()), b)
                    (e.q as xl6).a(Float.fromBits((a and 0xffffffffL).toInt()), b)
                    // mergeAll returns null when nothing is queued. Otherwise its delta is tracked
                    // the same way and combined into rs.c through a, so a burst of queued deltas
                    // costs a single scroll.
                    val qd = sd6.e(sd.f)
                    if (qd != null) {
                        val e1 = sd.e
                        val b1 = qd.b
                        val a2 = qd.a
                        (e1.d as xl6).a(Float.fromBits((a2 shr 32).toInt()), b1)
                        (e1.q as xl6).a(Float.fromBits((a2 and 0xffffffffL).toInt()), b1)
                        rs.c = (rs.c as qd6).a(qd)
                    }
                    val j = f.j(f.f((rs.c as qd6).a))
                    val a1 = sd.a
                    a1.h(a1.f(d.a(1, a1.i(a1.e(j)))))
                    if ((rs.c as qd6).c) {
                        return vh6.a
                    }
                    val f1 = sd.f
                    arg0 = d
                    arg4 = rs
                    label = 1
                    result = ng2.J(dj3(f1, null, 4), this)
                    // A suspension breaks the loop and returns COROUTINE_SUSPENDED; resuming at
                    // label 1 re-enters the loop with the received value.
                    if (result === oq) {
                        break
                    }
                    rs1 = rs
                }
                return oq
            }
        }
    }

    // Case 14 emits dq.i(na, bx) to the collector once, then waits on na and emits again each time
    // the reading differs, by og2.k, from the last value emitted. Label 1 is the first emit, 2 a
    // wait and 3 a later emit. The collector, dq, na and the last value are parked in arg2, arg4,
    // arg1 and arg0 before each suspension.
    private fun retryLoad(o: Any?): Any? {
        val bx = arg3 as bx1
        val oq = oq0.COROUTINE_SUSPENDED
        val state = label
        val collector: dq1
        val dq: dq4
        val na: na0
        var current: Any?
        val resumedAfterWait: Boolean
        if (state == 0) {
            hn2.y0(o)
            collector = arg2 as dq1
            // dq4 of kind 8 gets a new xh5 in dq.d, which the catch below disposes.
            dq = dq4(8, false)
            dq.d = xh5()
            na = og2.c(1, 6, null)
            current = null
            resumedAfterWait = false
        } else if (state == 1 || state == 2 || state == 3) {
            current = arg0
            na = arg1 as na0
            dq = arg4 as dq4
            collector = arg2 as dq1
            // Only a resume from a wait (label 2) skips the first wait and reads straight away;
            // after an emit (1 or 3) the task waits first. At label 3, arg0 already holds the
            // emitted value, so current is up to date.
            resumedAfterWait = state == 2
        } else {
            ka1.s("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (state == 0) {
                current = dq.i(na, bx)
                arg2 = collector
                arg4 = dq
                arg1 = na
                arg0 = current
                label = 1
                if (collector.k(current, this) === oq) {
                    return oq
                }
            } else {
                // On resumption hn2.y0 runs inside the try, so a failed resumption also runs the
                // cleanup below.
                hn2.y0(o)
            }
            if (!resumedAfterWait) {
                arg2 = collector
                arg4 = dq
                arg1 = na
                arg0 = current
                label = 2
                if (na.u(this) === oq) {
                    return oq
                }
            }
            // Emit a new value each time the reading changes.
            do {
                // Example: three signals that read 1, 1 and 2 after a first emit of 1 lead to just
                // one more emit, of 2, because the second 1 equals current.
                val next = dq.i(na, bx)
                if (!og2.k(next, current)) {
                    arg2 = collector
                    arg4 = dq
                    arg1 = na
                    arg0 = next
                    label = 3
                    if (collector.k(next, this) === oq) {
                        return oq
                    }
                    current = next
                }
                arg2 = collector
                arg4 = dq
                arg1 = na
                arg0 = current
                label = 2
            } while (na.u(this) !== oq)
            return oq
        } catch (e: Throwable) {
            val d = dq.d as w0?
            d?.U(na)
            val d1 = dq.d as w0?
            if (d1 == null) {
                cf4.b("Called dispose on a manager that has been disposed of")
            }
            d1!!.t()
            dq.d = null
            throw e
        }
    }

    // Case 17 builds q81 from the receiver nq and the n66, g16 and vf4, and runs it through o30.j
    // on de; resumption only returns Unit.
    private fun runQuery(o: Any?): Any? {
        if (label != 0) {
            if (label != 1) {
                ka1.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            hn2.y0(o)
        } else {
            hn2.y0(o)
            val nq = arg0 as nq0
            val de = arg4 as de4
            val q = q81(nq, arg1 as n66, arg2 as g16, arg3 as vf4, null)
            label = 1
            if (o30.j(de, q, this) === oq0.COROUTINE_SUSPENDED) {
                return oq0.COROUTINE_SUSPENDED
            }
        }
        return vh6.a
    }

    // Case 13 moves the transition state gb to the target o1 across up to five suspension points.
    // The nested labels seek, animate and settle let each resumption re-enter just after the step
    // it suspended in: label 2 continues to s0, 3 to the check after animation, 4 to the final
    // settle, and 5 returns Unit.
    private fun collectFrames(o: Any?): Any? {
        val ie = arg3 as ie6
        val o1 = arg0
        val gb = arg2 as gb5
        val a = vh6.a
        val oq = oq0.COROUTINE_SUSPENDED
        run settle@{
            run animate@{
                run seek@{
                    val gb1: gb5
                    val vl: vl3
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
                                    return@settle
                                }
                                hn2.y0(o)
                                return@animate
                            }
                            hn2.y0(o)
                            return@seek
                        }
                        gb1 = arg1 as gb5
                        vl = arg4 as vl3
                        hn2.y0(o)
                    } else {
                        hn2.y0(o)
                        val value = gb.q.value
                        // When the target differs from gb.q, progress is reset to 0, ie is pointed
                        // at o1 at time 0, the old value is passed to gb.X, and gb.q becomes o1.
                        if (o1!! != value) {
                            gb.k0()
                            gb.p0(0.0f)
                            ie.q(o1)
                            ie.n(0L)
                            gb.X(value)
                            gb.q.value = o1
                        }
                        // The mutex gb.N1 is locked with vl.d, while gb and the mutex are parked
                        // in arg1 and arg4. vl.f(null) releases it right after gb.y is read, even
                        // if that read throws.
                        vl = gb.N1
                        arg4 = vl
                        arg1 = gb
                        label = 1
                        if (vl.d(this) === oq) {
                            return oq
                        }
                        gb1 = gb
                    }
                    val current = try {
                        gb1.y
                    } finally {
                        vl.f(null)
                    }
                    // If gb.y already equals the target, the seek step is skipped and the task
                    // goes straight to s0.
                    if (o1!! == current) {
                        return@animate
                    }
                    // The slots are cleared before each later suspension, since gb and the mutex
                    // are read back only at label 1.
                    arg4 = null
                    arg1 = null
                    label = 2
                    // With gb.P1 at Long.MIN_VALUE, the step waits on the frame clock taken from
                    // this coroutine's context, passing gb.S1; otherwise it runs gb.i0.
                    val step: Any? = if (gb.P1 == Long.MIN_VALUE) {
                        val ya = gb.S1
                        fh2.v(f()).a(ya, this)
                    } else {
                        gb.i0(this)
                    }
                    if (step === oq) {
                        return oq
                    }
                }
                label = 3
                if (gb.s0(this) === oq) {
                    return oq
                }
            }
            val x = gb.x
            val q = gb.L1
            // If gb.x already holds the target, Unit is returned without the final settle.
            if (og2.k(x.value, o1)) {
                return a
            }
            // While progress is below 1, the record gb.R1 is rebuilt whenever it is null or
            // og2.k(null, za.b) is false; a missing record is created as a new za5.
            if (q.g() < 1.0f) {
                var za = gb.R1
                if (za == null || !og2.k(null, za.b)) {
                    val b = if (za != null) za.b else null
                    var vg1 = gb5.V1
                    if (b != null) {
                        val previous = za!!
                        val f = previous.f
                        vg1 = b.o(previous.a, previous.e, gb5.W1, f ?: vg1) as vg
                    } else if (za != null && za.a != 0L) {
                        val g = za.g
                        val seconds = (if (g == Long.MIN_VALUE) gb.Y else g) / 1E9f
                        if (!(seconds <= 0.0f)) {
                            vg1 = vg(1.0f / seconds)
                        }
                    }
                    if (za == null) {
                        za = za5()
                    }
                    val e = za.e
                    za.b = null
                    za.c = false
                    za.d = q.g()
                    // The record restarts at the current progress with no b and with duration
                    // gb.Y, and h takes h83.u0 of the remaining share of that duration. For
                    // example, q.g() = 0.25 and gb.Y = 400 give h83.u0(300.0).
                    e.e(0, q.g())
                    val l = gb.Y
                    za.g = l
                    za.a = 0L
                    za.f = vg1
                    za.h = h83.u0((1.0 - q.g()) * l)
                    gb.R1 = za
                }
            }
            arg4 = null
            arg1 = null
            label = 4
            if (gb.m0(this) === oq) {
                return oq
            }
        }
        // Settle: the target becomes the current value, progress goes back to 0, ie.i is called
        // and gb.r0 runs last. Its result is not passed on; the caller gets only Unit or
        // COROUTINE_SUSPENDED.
        gb.X(o1)
        gb.p0(0.0f)
        ie.i()
        label = 5
        if (gb.r0(this) !== oq) {
            return a
        }
        return oq
    }
}
