package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** kotlinx's SupervisorJobImpl (internal there) under its R8 name: a SupervisorJob(parent). */
class hs5(parent: Job?) : CompletableJob by SupervisorJob(parent)
