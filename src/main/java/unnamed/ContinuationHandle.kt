package unnamed

import kotlin.coroutines.Continuation

/** kotlin's Continuation under the name the Kotlin suspend lambdas type their completion with. */
typealias ContinuationHandle = Continuation<Any?>
