package unnamed

import android.graphics.Bitmap
import androidx.work.impl.WorkDatabase_Impl
import java.io.File
import java.time.Instant
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import unnamed.CacheHint as fz1
import unnamed.RequestListener as bk1
import unnamed.ResultHolder as gb2
import unnamed.TargetSize as ei5

/*
 * Built (h184) with case 14 (Compose's snapshotFlow body, which AppUtils2Pending.toChannelFlow wraps; its reader,
 * dq4 kind 8, and manager, xh5, are declared only: the app's snapshotFlow is Compose's own, ChannelSyncFlow.kt),
 * case 10 (Coil's RealImageLoader.execute: the request ResultHolder, size TargetSize, event listener RequestListener,
 * chain CacheHint, imported under the names the case uses; the chain's proceed is declared only) and case 4 (a text
 * field state's snapshot flow collected by ya0, declared only, and released by sq.z, declared only) and case 17
 * (a gesture block, q81, run through awaitEachGesture, o30.j; both declared only) and case 5 (a text field brings
 * its cursor rect into view: h20, j76, c86, fu3 written with the members called; b86.b, the cursor rect, and y56.a,
 * the default text size, declared only).
 * The other cases are moved out unchanged into the held-out CoroutineTaskCases.kt, whose header says what each
 * waits for; a case not built throws here.
 */

/** Compose's MutableState (R8 name il3), as the cases read and write it. */
private typealias il3 = MutableState<Any?>

/**
 * One suspend-lambda class whose body is chosen by caseIndex. arg0..arg4 hold the captured values
 * and, across each suspension, the locals a body needs on resume. label names the next resume
 * point; 0 is the first run.
 */
class CoroutineTask : zt5, rx1 {
    @JvmField
    var label: Int = 0

    @JvmField
    val caseIndex: Int

    @JvmField
    val arg3: Any?

    @JvmField
    var arg2: Any? = null

    @JvmField
    var arg0: Any? = null

    @JvmField
    var arg1: Any? = null

    @JvmField
    var arg4: Any? = null

    /**
     * The parameters are not stored in index order: o goes to arg0, o1 to arg4, o2 to arg1, o3 to
     * arg2 and o4 to arg3. The casts in p depend on this mapping.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, ho: ho0?, i: Int) : super(2, ho) {
        caseIndex = i
        arg0 = o
        arg4 = o1
        arg1 = o2
        arg2 = o3
        arg3 = o4
    }

    constructor(bx: bx1?, ho: ho0?) : super(2, ho) {
        caseIndex = 14
        arg3 = bx
    }

    /**
     * arg0 and arg4 start as null here. Where p needs it, p sets arg0 to the receiver after
     * construction.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, ho: ho0?, i: Int) : super(2, ho) {
        caseIndex = i
        arg1 = o
        arg2 = o1
        arg3 = o2
    }

    /**
     * arg0 stays null. For the cases that use it, p fills it with the receiver.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, ho: ho0?, i: Int) : super(2, ho) {
        caseIndex = i
        arg4 = o
        arg1 = o1
        arg2 = o2
        arg3 = o3
    }

    /**
     * Each call runs a fresh copy from p, so concurrent invocations never share label or saved
     * locals. Cases 0 and 14 always report COROUTINE_SUSPENDED: case 0 throws once resumed, and
     * case 14 only returns by suspending or throwing.
     */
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

    /**
     * The copy keeps this instance's captured values. Cases that assign task.arg0 (task.arg2 for
     * case 14) also capture the receiver o. The others ignore it.
     */
    override fun p(ho: ho0?, o: Any?): ho0 {
        val o1 = arg3
        when (caseIndex) {
            4 -> return CoroutineTask(arg0 as lv2?, arg4 as il3?, arg1 as q76?, arg2 as a76?, o1 as qb2?, ho, 4)
            5 -> return CoroutineTask(arg0 as h20?, arg4 as j76?, arg1 as lv2?, arg2 as c86?, o1 as fu3?, ho, 5)
            10 -> return CoroutineTask(arg0 as gb2?, arg4 as gq4?, arg1 as ei5?, arg2 as bk1?, o1 as Bitmap?, ho, 10)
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
            else -> throw UnsupportedOperationException("CoroutineTask case $caseIndex is held out (CoroutineTaskCases.kt)")
        }
    }

    /** kotlin's invokeSuspend (the same JVM method io0 overrides) hands the raw result on to r. */
    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Result<Any?>): Any? =
        r(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())


    override fun r(o: Any?): Any? {
        when (caseIndex) {
            4 -> {
                val lv = arg0 as lv2
                val oq = oq0.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ka1.s("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        hn2.y0(o)
                    } catch (e: Throwable) {
                        // sq.z(lv) runs on every exit: after a normal finish, after a failure
                        // before suspending, and after a failure on resume.
                        sq.z(lv)
                        throw e
                    }
                } else {
                    hn2.y0(o)
                    try {
                        val il = arg4 as il3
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
                    // u is the index passed to a2.b. An index at or past the end falls back by
                    // one. For example, with length 3, u = 3 reads b(2). With no entries and u =
                    // 0, a default ks is built.
                    var u = fu.u(i86.e(j.b))
                    val ks: ks4
                    if (u < a2.a.a.text.length) {
                        ks = a2.b(u)
                    } else if (u != 0) {
                        u--
                        ks = a2.b(u)
                    } else {
                        val a3 = y56.a(a1.y as q86, a1.X as b31, a1.c as bt1)
                        // Only the low 32 bits of a3 are used, read as a signed Int and then
                        // converted to Float.
                        ks = ks4(0.0f, 0.0f, 1.0f, (a3 and 0xffffffffL).toInt().toFloat())
                    }
                    if (h.a(ks, this) === oq) {
                        return oq
                    }
                }
                return a
            }
            10 -> {
                val result: Any?
                if (label != 0) {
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
                    val fz = fz1(gb, (arg4 as gq4).components.interceptors, 0, gb, arg1 as ei5, arg2 as bk1, (arg3 as Bitmap?) != null)
                    label = 1
                    result = fz.d(gb, this)
                }
                return result
            }
            14 -> return retryLoad(o)
            17 -> return runQuery(o)
            else -> throw UnsupportedOperationException("CoroutineTask case $caseIndex is held out (CoroutineTaskCases.kt)")
        }
    }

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
            // A resume at state 2 means na.u has just returned, so the first wait is skipped.
            // Resumes at states 1 and 3 wait first.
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
                // arg0 carries the last emitted value across each suspension, so a later
                // comparison uses the value that was actually emitted.
                arg0 = current
                label = 1
                if (collector.k(current, this) === oq) {
                    return oq
                }
            } else {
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
                val next = dq.i(na, bx)
                // A value is emitted only when it differs from the last one according to og2.k.
                // For example, reading A, A, B emits A and B.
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
            // Any failure, cancellation included, unregisters na from dq.d, disposes dq.d and
            // clears it before rethrowing.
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

}
