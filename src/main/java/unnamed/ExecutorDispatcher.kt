package unnamed

import java.util.concurrent.ExecutorService
import kotlinx.coroutines.asCoroutineDispatcher

/** A coroutine dispatcher over the given threads (kotlinx's executor dispatcher). */
fun ExecutorDispatcher(executor: ExecutorService) = executor.asCoroutineDispatcher()
