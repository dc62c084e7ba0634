package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.DisposableHandle

/*
 * kotlinx.coroutines' runInterruptible (Interruptible.kt) under the names RelayEventContinuation id 4 reads: the block
 * it runs and the thread state that lets the parent's cancellation interrupt the blocked thread. Nothing built
 * creates id 4.
 */

/** The blocking block runInterruptible runs. */
fun interface InterruptibleBlock {
    fun call(): Any?
}

/**
 * Interruptible.kt's ThreadState: state 0 working, 1 finished, 2 interrupting, 3 interrupted; the job's cancellation
 * handler (invoke) interrupts the thread that created it while it works.
 */
class InterruptibleThreadState : (Throwable?) -> Unit {
    @Volatile
    @JvmField
    var state: Int = 0

    @JvmField
    var cancelHandle: DisposableHandle? = null

    private val targetThread: Thread = Thread.currentThread()

    /** After the block: finished (the handler is disposed), or the interrupt it caused is consumed. */
    fun clearInterrupt() {
        while (true) {
            when (val current = state) {
                0 -> if (UPDATER.compareAndSet(this, current, 1)) {
                    cancelHandle?.dispose()
                    return
                }
                2 -> {}
                3 -> {
                    Thread.interrupted()
                    return
                }
                else -> invalidState(current)
            }
        }
    }

    /** The job is cancelling: a working thread is interrupted. */
    override fun invoke(cause: Throwable?) {
        while (true) {
            when (val current = state) {
                0 -> if (UPDATER.compareAndSet(this, current, 2)) {
                    targetThread.interrupt()
                    state = 3
                    return
                }
                1, 2, 3 -> return
                else -> invalidState(current)
            }
        }
    }

    companion object {
        private val UPDATER = AtomicIntegerFieldUpdater.newUpdater(InterruptibleThreadState::class.java, "state")

        /** The state field's offset, for the Unsafe reads of its callers. */
        @JvmField
        val STATE_OFFSET: Long = UnsafeAccess.UNSAFE.objectFieldOffset(InterruptibleThreadState::class.java.getDeclaredField("state"))

        @JvmStatic
        fun invalidState(state: Int): Nothing = error("Illegal state $state")
    }
}
