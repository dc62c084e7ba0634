package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * lifecycle's LifecycleCoroutineScopeImpl under the name RelayEventContinuation id 7 (its register step) reads: the
 * lifecycle it follows, to which it adds itself as an observer. The real lifecycle-runtime on the class path does this
 * work; nothing built creates one.
 */
abstract class LifecycleScope(@JvmField val lifecycle: Lifecycle) : LifecycleEventObserver
