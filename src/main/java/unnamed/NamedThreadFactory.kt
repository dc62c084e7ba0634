package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Daemon threads named prefix-1, prefix-2, … counted by [counter]. */
class NamedThreadFactory(private val prefix: String, private val counter: AtomicInteger) : ThreadFactory {
    override fun newThread(runnable: Runnable) =
        Thread(runnable, prefix + "-" + counter.incrementAndGet()).apply { isDaemon = true }
}
