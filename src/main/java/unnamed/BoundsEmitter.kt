/*
 * Feeds pointer movement into per-axis velocity trackers and reports the resulting velocity.
 * hasVisibleItems turns the last pointer change and its history into events and pushes them onto
 * the shared channel. emitBounds records one event, drains the channel and folds the queued events
 * into it, runs a block, then computes the velocity and hands it to onEvent. The channel is the
 * only state the two paths share, so events sent by hasVisibleItems are picked up by the next
 * emitBounds call.
 */
package unnamed

import unnamed.f85 as TextMeasurer
import unnamed.qd6 as TargetCertSelector
import unnamed.tm5 as ActiveJob
import unnamed.PanChannel as EventChannel
import unnamed.rs4 as CursorHolder
import unnamed.xl6 as AxisVelocityTracker
import unnamed.vl6 as UnitValue
import unnamed.sb0 as SendFailure
import unnamed.du1 as IteratingBlock

class BoundsEmitter(measurer: TextMeasurer, config: RunnerConfig, dispatcher: Dispatcher) :
    ScopedRunner(measurer, config, dispatcher) {
    var job: ActiveJob? = null
    /**
     * Written by hasVisibleItems through trySend and emptied by mergeAll during emitBounds.
     */
    val channel: EventChannel = Checks.createChannel(Int.MAX_VALUE, 6, null)

    /**
     * Resumable state machine: label 0 starts the work, label 1 resumes after runBlock and goes on
     * to the velocity step, and label 2 resumes after onEvent and only finishes.
     */
    fun emitBounds(
        measurer: TextMeasurer,
        derivedWorkerContext: TargetCertSelector,
        continuation: ContinuationFrame,
    ): Any? {
        var frame: EmitBoundsFrame? = null
        if (continuation is EmitBoundsFrame) {
            val label = continuation.label
            // The high bit marks a frame handed back on resume; clearing it lets the call reuse
            // that frame's label and result instead of allocating a new frame.
            if ((label and Int.MIN_VALUE) != 0) {
                continuation.label = label - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = EmitBoundsFrame(this, continuation)
        }
        val result = frame.result
        val step = frame.label
        val velocities = this.velocities
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (step != 0) {
            if (step != 1) {
                if (step == 2) {
                    ResultChecks.throwOnFailure(result)
                    return UnitResult.INSTANCE
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val rs = CursorHolder()
            rs.value = derivedWorkerContext
            val time = derivedWorkerContext.timeMillis
            // delta packs two floats, the high 32 bits for the horizontal axis and the low 32 bits
            // for the vertical one; both are fed to their trackers with the same timestamp.
            val delta = derivedWorkerContext.delta
            (velocities.horizontal as AxisVelocityTracker).addDataPoint(Float.fromBits((delta shr 32).toInt()), time)
            (velocities.vertical as AxisVelocityTracker).addDataPoint(Float.fromBits((delta and 0xFFFFFFFFL).toInt()), time)
            // Events queued since the last call are merged into one; null means the channel was
            // empty, and only rs keeps the incoming event.
            val qd = mergeAll(this.channel)
            if (qd != null) {
                val pendingTime = qd.timeMillis
                val pendingDelta = qd.delta
                (velocities.horizontal as AxisVelocityTracker).addDataPoint(Float.fromBits((pendingDelta shr 32).toInt()), pendingTime)
                (velocities.vertical as AxisVelocityTracker).addDataPoint(Float.fromBits((pendingDelta and 0xFFFFFFFFL).toInt()), pendingTime)
                // rs ends up holding the combination of the incoming event and everything drained,
                // and that combination is what the block sees.
                rs.value = (rs.value as TargetCertSelector).merge(qd)
            }
            val ec1 = CoroutineTask(this, measurer, rs, null, 18)
            // Label 1 is set before the call so a suspended runBlock resumes straight into the
            // velocity computation.
            frame.label = 1
            if (runBlock(ec1, frame) === suspended) {
                return suspended
            }
        }
        // Both axis velocities are packed into one value, wrapped in a UnitValue and passed to
        // onEvent under label 2.
        val b2 = Conversions.packFloats(
            (velocities.horizontal as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (velocities.vertical as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
        )
        val vl = UnitValue(b2)
        frame.label = 2
        if (this.onEvent.invoke(vl, frame) === suspended) {
            return suspended
        }
        return UnitResult.INSTANCE
    }

    /**
     * Returns true if any event was accepted by the channel, or if consumeAll is set; a missing
     * last change sends nothing.
     */
    fun hasVisibleItems(sd: MotionState): Boolean {
        val zd = ListUtils.lastOrNull(sd.changes) as PointerChange?
        var sent: Boolean
        if (zd != null) {
            val history = zd.historical()
            val size = history.size
            var index = 0
            sent = false
            var sink: SendPort = channel
            var measurer: TextMeasurer = textMeasurer
            while (true) {
                sink = channel
                measurer = textMeasurer
                if (index >= size) {
                    break
                }
                val a1 = history[index] as HistoricalPoint
                val l = a1.position xor SIGN_BITS
                if (measurer.project(measurer.orient(l)) != 0.0f) {
                    // The expression equals "not failed or sent", so sent stays true once any send
                    // has succeeded: a failed first send gives false, a successful second one
                    // true, and a failed third one leaves it true.
                    sent = !(sink.trySend(TargetCertSelector(l, a1.uptimeMillis, false)) is SendFailure && !sent)
                }
                index++
            }

            val l = zd.position xor SIGN_BITS
            // An end change forces its event through even when the projection is zero, and only
            // this final event carries the end flag.
            val isEnd = sd.type == 12
            if (measurer.project(measurer.orient(l)) != 0.0f || isEnd) {
                sent = sink.trySend(TargetCertSelector(l, zd.uptimeMillis, isEnd)) !is SendFailure || sent
            }
        } else {
            sent = false
        }

        // consumeAll can make the result true even when nothing was sent.
        return sent || consumeAll
    }

    companion object {
        // 0x8000000080000000: kehrt das Vorzeichen beider gepackten Float-Koordinaten um
        private const val SIGN_BITS = -0x7FFFFFFF80000000L

        @JvmStatic
        fun mergeAll(h: EventChannel): TargetCertSelector? {
            val source = DropDownHelper(h, 1)
            var mergeAll: TargetCertSelector? = null
            val iterator = CoroutineUtils.iterator(IteratingBlock(source, null, 2))
            while (iterator.hasNext()) {
                var q = iterator.next() as TargetCertSelector
                if (mergeAll != null) {
                    q = mergeAll.merge(q)
                }
                mergeAll = q
            }
            return mergeAll
        }
    }
}
